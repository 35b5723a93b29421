/*
 * Tests the PDF reader end to end against an HttpServer on the loopback address, which serves a
 * three-page PDF built with PDFBox. Each test opens a PdfActivity with "pdfUrl" and "pdfName"
 * extras and then polls with await. await idles the main looper between tries so the download
 * thread's posted work runs. The tests cover download and display, swiping, the page dialog,
 * cancelling a stalled download, reopening offline, and failures.
 */
package com.talreno.qrcodescanner;

import static com.talreno.qrcodescanner.AppTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.font.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The PDF reader, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    HttpServer server;
    /**
     * volatile because the test thread sets it while the server's handler thread reads it in its
     * wait loop.
     */
    volatile boolean stall;

    @After
    public void stop() {
        // Cleared first, so a handler still spinning on stall can return before the server stops.
        stall = false;
        server.stop(0);
    }

    /** Serves a book of three pages, "Page 1" to "Page 3"; a stalled one sends a part and waits. */
    String serve() throws Exception {
        PDDocument document = new PDDocument();
        for (int i = 1; i <= 3; i++) {
            PDPage page = new PDPage();
            document.addPage(page);
            PDPageContentStream text = new PDPageContentStream(document, page);
            text.beginText();
            text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
            text.showText("Page " + i);
            text.endText();
            text.close();
        }
        ByteArrayOutputStream book = new ByteArrayOutputStream();
        document.save(book);
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/book.pdf", exchange -> {
            // The full length is always declared. A stalled response therefore leaves the client
            // waiting for bytes that do not come until stall is cleared.
            exchange.sendResponseHeaders(200, book.size());
            // A stalled response writes only the first 1000 bytes.
            exchange.getResponseBody().write(book.toByteArray(), 0, stall ? 1000 : book.size());
            exchange.getResponseBody().flush();
            while (stall) Thread.onSpinWait();
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/book.pdf";
    }

    static ActivityController<PdfActivity> open(String url) {
        return Robolectric.buildActivity(PdfActivity.class, new Intent().putExtra("pdfUrl", url).putExtra("pdfName", "খুতবা")).setup();
    }

    static void await(BooleanSupplier done) throws Exception {
        // Makes up to 200 tries 25 ms apart, about five seconds in all, and idles the main looper
        // each time so work posted with runOnUiThread is applied.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static PdfActivity loaded(String url) throws Exception {
        PdfActivity reader = open(url).get();
        await(() -> reader.pageLoaded);
        return reader;
    }

    @Test
    public void downloadsShowsAndSwipesTheBook() throws Exception {
        PdfActivity reader = loaded(serve());
        assertEquals("খুতবা", reader.toolbar.getTitle());
        assertEquals("Page 1\n", reader.pdfView.getText().toString());
        // Three events with actions 0, 2 and 1 (down, move, up) at x 400, 250 and 100 over 40 ms
        // form a leftward swipe, which turns to page 2.
        for (int i = 0; i < 3; i++) reader.pdfView.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, new int[]{0, 2, 1}[i], 400 - i * 150, 0, 0));
        assertEquals("2 / 3", reader.pageLabel.getText().toString());
        assertEquals("Page 2\n", reader.pdfView.getText().toString());
    }

    @Test
    public void pageDialogRefusesEmptyAndOutOfRangeInput() throws Exception {
        PdfActivity reader = loaded(serve());
        reader.iconView.performClick();
        TextView input = reader.pageDialog.findViewById(R.id.et);
        // Empty text, 0, 4 and a number beyond int range are each refused with a toast, which
        // makes four toasts. Then 3 jumps to the last page and closes the dialog.
        for (String page : new String[]{"", "0", "4", "99999999999", "3"}) {
            input.setText(page);
            reader.pageDialog.findViewById(R.id.ok).performClick();
        }
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("3 / 3", reader.pageLabel.getText().toString());
        assertFalse(reader.pageDialog.isShowing());
        reader.iconView.performClick();
        reader.pageDialog.findViewById(R.id.cancel).performClick();
        assertFalse(reader.pageDialog.isShowing());
    }

    @Test
    public void backDuringDownloadCancelsItAndDropsThePart() throws Exception {
        stall = true;
        PdfActivity reader = open(serve()).get();
        // Waits until bytes reach the part file, so the download is mid-stream when back is
        // pressed.
        await(() -> reader.downloadFile.length() > 0);
        reader.onBackPressed();
        // Confirms leaving with the dialog's positive button.
        press(-1);
        // Releasing the server lets the blocked read return. The download thread then sees the
        // cleared flag and stops without renaming.
        stall = false;
        await(() -> !reader.downloadFile.exists());
        assertTrue(reader.isFinishing());
        assertFalse(reader.pdfFile.exists());
    }

    @Test
    public void bookReopensOfflineAtItsLastPage() throws Exception {
        String url = serve();
        ActivityController<PdfActivity> first = open(url);
        await(() -> first.get().pageLoaded);
        // After jumping to index 2 and destroying the reader, reopening the same URL offline finds
        // the saved file and shows "3 / 3". Both the book and its last page were kept.
        first.get().pdfView.jumpTo(2);
        first.destroy();
        offline();
        assertEquals("3 / 3", loaded(url).pageLabel.getText().toString());
    }

    @Test
    public void failedDownloadBadFileAndOfflineSaySo() throws Exception {
        // /gone.pdf has no handler on the server, so the response is not 200 and the download
        // fails.
        PdfActivity missing = open(serve().replace("book", "gone")).get();
        // stop clears the flag on the UI thread after the failure, which is what this waits for.
        await(() -> !missing.shouldConfirmDownload);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(missing.downloadFile.exists() || missing.pdfFile.exists());
        // A one-byte file at the book's path counts as already downloaded. The viewer fails to
        // load it, and PdfCallback deletes it.
        Files.write(missing.pdfFile.toPath(), new byte[]{1});
        open(missing.pdfUrl);
        assertEquals("The book could not be opened", ShadowToast.getTextOfLatestToast());
        assertFalse(missing.pdfFile.exists());
        // With no saved file and no network, the reader shows its offline message instead of
        // downloading.
        offline();
        open(missing.pdfUrl);
        assertEquals("ইন্টারনেট সংযোগ নেই..!!", ShadowToast.getTextOfLatestToast());
    }
}
