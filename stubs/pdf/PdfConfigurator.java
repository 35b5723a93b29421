// Stand-in for AndroidPdfViewer.
package pdf;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfConfigurator {

    public final PDFView view;
    public final sources.PdfSource source;
    /**
     * This PDFView ignores enableDoubleTap, fitEachPage and spacing.
     */
    public boolean enableSwipe, enableDoubleTap, fitEachPage;
    public int defaultPage, spacing;
    public PDFView.OnLoadCompleteListener onLoadComplete;
    public PDFView.OnErrorListener onError;
    public PDFView.OnPageChangeListener onPageChange;
    public PDFView.OnPageErrorListener onPageError;

    public PdfConfigurator(PDFView view, sources.PdfSource source) {
        this.view = view;
        this.source = source;
    }

    public void load() {
        view.load(this);
    }
}
