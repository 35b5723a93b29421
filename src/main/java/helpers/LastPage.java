/*
 * Remembers the last page read for each book in the "pages" shared preferences. open selects the
 * book and returns its saved page, or 0 when there is none. save writes to the book of the most
 * recent open, so open must run first.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class LastPage {

    static SharedPreferences pages;
    static String book;

    public static int open(Context context, String book) {
        pages = context.getSharedPreferences("pages", 0);
        LastPage.book = book;
        return pages.getInt(book, 0);
    }

    public static void save(int page) {
        // apply writes to disk in the background, but the next getInt sees the value at once.
        pages.edit().putInt(book, page).apply();
    }
}
