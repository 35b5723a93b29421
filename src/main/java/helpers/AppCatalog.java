/*
 * Holds the app's catalog in static lists that outlive any single activity. The lists are a slider
 * of apps, with each image and title in images and the app's URL at the same index in apps, and
 * sections of PDFs built by a run of add calls. Each addHeader call closes the PDFs added so far
 * into a new section, so a section's PDFs are added before its header.
 */
package helpers;

import com.denzcoskun.imageslider.ImageSlider.SlideModel;

import java.util.ArrayList;

/** PDFs are {title, url}, known by URL since titles repeat; pdfs are those added since the last header. */
public class AppCatalog {

    public static class Section {
        public final String title;
        public final ArrayList<String[]> pdfs;

        Section(String title, ArrayList<String[]> pdfs) {
            this.title = title;
            this.pdfs = pdfs;
        }
    }

    /**
     * Parallel to images: the slide at index i opens apps.get(i), so addApp keeps both lists the
     * same length.
     */
    public static ArrayList<String> apps = new ArrayList<>();
    public static ArrayList<SlideModel> images = new ArrayList<>();
    public static ArrayList<String[]> pdfs = new ArrayList<>();
    public static ArrayList<Section> sections = new ArrayList<>();

    public static void addApp(int image, String title, String url) {
        apps.add(url);
        images.add(new SlideModel(image, title));
    }

    public static void addPdf(String title, String url) {
        pdfs.add(new String[]{title, url});
    }

    public static void addHeader(String title) {
        // The current list is handed to the section and then replaced rather than cleared, so the
        // section keeps its entries. For example, addPdf(a), addPdf(b), addHeader("X") gives
        // section X with [a, b] and leaves pdfs empty.
        sections.add(new Section(title, pdfs));
        pdfs = new ArrayList<>();
    }
}
