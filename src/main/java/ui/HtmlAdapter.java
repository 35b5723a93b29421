/*
 * Lists HtmlActivity.htmlItems and opens ContentActivity with an item's two strings under the
 * "title" and "content" extras.
 */
package ui;

import android.app.Activity;

import com.talreno.qrcodescanner.ContentActivity;
import com.talreno.qrcodescanner.HtmlActivity;

public class HtmlAdapter extends SubjectAdapter {

    public HtmlAdapter(Activity activity) {
        super(activity, HtmlActivity.htmlItems, ContentActivity.class, "title", "content");
    }
}
