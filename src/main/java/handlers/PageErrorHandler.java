/*
 * Shows a short toast when the PDF viewer cannot render one page, counting pages from one as the
 * page label does: a failed page index 4 reads "Page 5 could not be shown".
 */
package handlers;

import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.talreno.qrcodescanner.PdfActivity;

public class PageErrorHandler implements PDFView.OnPageErrorListener {

    final PdfActivity activity;

    public PageErrorHandler(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageError(int page, Throwable error) {
        Toast.makeText(activity, "Page " + (page + 1) + " could not be shown", Toast.LENGTH_SHORT).show();
    }
}
