/*
 * Builds one of four screens according to the screen code: 2 a web page of HTML content, 3 the
 * HTML list, 4 the PDF reader, and any other code the PDF subject list. The activity is cast to
 * the matching class, so the code must fit the activity passed in. The reader opens a saved copy
 * of the book when one exists. Otherwise it downloads the book on a background thread into a .part
 * file and renames that file on success, or it shows a message when there is no network. The
 * activity's shouldConfirmDownload flag is true while a download runs, and clearing it from
 * anywhere makes the download stop and stay silent.
 */
package setup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.talreno.qrcodescanner.ContentActivity;
import com.talreno.qrcodescanner.HtmlActivity;
import com.talreno.qrcodescanner.PdfActivity;
import com.talreno.qrcodescanner.R;
import com.talreno.qrcodescanner.SubjectList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import helpers.LastPage;
import ui.HtmlAdapter;
import ui.SubjectAdapter;

public class SetupTask implements Runnable {

    final Activity activity;
    final int screen;

    public SetupTask(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen == 2) {
            ContentActivity a = (ContentActivity) activity;
            a.setContentView(R.layout.activity_content);
            a.titleView = a.findViewById(R.id.title);
            a.webView = a.findViewById(R.id.webView);
            a.imageView = a.findViewById(R.id.back);
            // Title and content come from the "title" and "content" extras that HtmlAdapter puts
            // on the intent.
            a.titleView.setText(a.getIntent().getStringExtra("title"));
            a.content = a.getIntent().getStringExtra("content");
            a.imageView.setOnClickListener(v -> a.finish());
            // The progress dialog is shown before loading starts and dismissed by the client when
            // the page finishes.
            a.progressDialog = ProgressDialog.show(a, null, "Loading...");
            a.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    a.progressDialog.dismiss();
                }
            });
            // With a null base URL, the content string is rendered directly as UTF-8 HTML.
            a.webView.loadDataWithBaseURL(null, a.content, "text/html", "UTF-8", null);
        } else if (screen == 3) {
            HtmlActivity a = (HtmlActivity) activity;
            a.setContentView(R.layout.activity_list);
            a.recyclerView = a.findViewById(R.id.rview);
            a.recyclerView.setAdapter(a.adapter = new HtmlAdapter(a));
        } else if (screen == 4) {
            PdfActivity a = (PdfActivity) activity;
            a.setContentView(R.layout.activity_pdf);
            // The "pdfUrl" and "pdfName" extras are the default keys that SubjectAdapter puts on
            // the intent.
            a.pdfUrl = a.getIntent().getStringExtra("pdfUrl");
            a.pdfName = a.getIntent().getStringExtra("pdfName");
            a.toolbar = a.findViewById(R.id.toolbar);
            a.toolbar.setTitle(a.pdfName);
            a.iconView = a.findViewById(R.id.iconView);
            a.pageLabel = a.findViewById(R.id.pageLabel);
            a.pdfLayout = a.findViewById(R.id.pdfLayout);
            a.progressBar = a.findViewById(R.id.progressBar);
            // The viewer is created in code and added to pdfLayout rather than found in the
            // layout.
            a.pdfLayout.addView(a.pdfView = new PDFView(a, null));
            a.iconView.setOnClickListener(v -> {
                // The page dialog opens only after PdfCallback.loadComplete sets pageLoaded, so
                // the page count is known.
                if (a.pageLoaded) PdfActivity.showPageDialog(a, a.pdfView.getPageCount());
            });
            // titles repeat across sections, so the file is named from the URL
            String name = a.pdfUrl.replaceAll("\\W", "_");
            a.pdfFile = new File(a.getFilesDir(), name);
            // Bytes go to the .part file, so pdfFile exists only once a download has finished and
            // been renamed. The exists check below relies on this.
            a.downloadFile = new File(a.getFilesDir(), name + ".part");
            // The same name keys the saved page, so a book reopens where it was left.
            a.defaultPage = LastPage.open(a, name);
            if (a.pdfFile.exists()) {
                a.loadPdf(a.pdfFile);
            } else if (a.isNetworkConnected()) {
                // The flag is set before the thread starts, because both the read loop and the
                // rename check it.
                a.shouldConfirmDownload = true;
                new Thread(this::download).start();
            } else {
                stop(a, "ইন্টারনেট সংযোগ নেই..!!");
            }
        } else {
            SubjectList a = (SubjectList) activity;
            a.setContentView(R.layout.activity_list);
            a.recyclerView = a.findViewById(R.id.rview);
            a.recyclerView.setAdapter(a.adapter = new SubjectAdapter(a));
        }
    }

    /**
     * Must run on the UI thread. It clears the flag, hides the progress bar and shows a long
     * toast.
     */
    private static void stop(PdfActivity a, String message) {
        a.shouldConfirmDownload = false;
        a.progressBar.setVisibility(View.GONE);
        Toast.makeText(a, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on its own thread. It ends in one of three ways: the book is loaded, a failure is
     * reported, or the download is silently cancelled.
     */
    private void download() {
        PdfActivity a = (PdfActivity) activity;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(a.pdfUrl).openConnection();
            // A status other than 200 is thrown as an IOException, so it is handled like a broken
            // connection.
            if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode());
            try (var in = connection.getInputStream(); var out = new FileOutputStream(a.downloadFile)) {
                long done = 0;
                byte[] buffer = new byte[8192];
                // The flag is checked before each read, so a cancel stops the loop at the next
                // chunk. The loop also ends when the stream ends.
                for (int n; a.shouldConfirmDownload && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    // Progress is the percentage of the declared content length; for example, 8192
                    // of 16384 bytes gives 50.
                    a.progressBar.setProgress((int) ((done += n) * 100 / connection.getContentLength()));
                }
            }
            // The file is renamed only if the download was not cancelled. Success posts the load
            // to the UI thread and returns, skipping the delete below.
            if (a.shouldConfirmDownload && a.downloadFile.renameTo(a.pdfFile)) {
                a.runOnUiThread(() -> {
                    a.shouldConfirmDownload = false;
                    a.loadPdf(a.pdfFile);
                });
                return;
            }
        } catch (IOException e) {
            // A cancel has already cleared the flag, so a cancelled download ends without a toast.
            if (a.shouldConfirmDownload) a.runOnUiThread(() -> stop(a, "Download failed"));
        }
        // Reached after a cancel, a failed rename or an exception, and drops the partial file.
        a.downloadFile.delete();
    }
}
