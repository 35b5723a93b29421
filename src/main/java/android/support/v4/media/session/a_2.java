package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {

    static SharedPreferences pages;
    static String book;

    public static int open(Context context, String book) {
        pages = context.getSharedPreferences("pages", 0);
        a_2.book = book;
        return pages.getInt(book, 0);
    }

    public static void f(int page) {
        pages.edit().putInt(book, page).apply();
    }
}
