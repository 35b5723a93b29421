/*
 * Ends the reader's loading state. On success it hides the progress bar and sets pageLoaded, which
 * enables the page dialog. On error it hides the bar, deletes the saved file so that the next open
 * downloads the book again, and shows a toast.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.talreno.qrcodescanner.PdfActivity;

public class PdfCallback implements PDFView.OnLoadCompleteListener, PDFView.OnErrorListener {

    final PdfActivity activity;

    public PdfCallback(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int pageCount) {
        activity.progressBar.setVisibility(View.GONE);
        activity.pageLoaded = true;
    }

    @Override
    public void onError(Throwable error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.pdfFile.delete();
        Toast.makeText(activity, "The book could not be opened", Toast.LENGTH_LONG).show();
    }
}
