// Stand-in for AndroidPdfViewer.
package sources;

public class PdfSource {

    public java.io.File file;
}
