/*
 * Tracks the reader's current page, zero-based as the viewer reports it, and shows it one-based in
 * the page label: page 0 of 3 reads "1 / 3".
 */
package ui;

import com.github.barteksc.pdfviewer.PDFView;
import com.talreno.qrcodescanner.PdfActivity;

public class PageChangeCallback implements PDFView.OnPageChangeListener {

    final PdfActivity activity;

    public PageChangeCallback(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        activity.currentPage = page;
        activity.pageLabel.setText((page + 1) + " / " + pageCount);
    }
}
