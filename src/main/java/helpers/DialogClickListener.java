/*
 * Handles a dialog button with a fixed action chosen at construction: 0 opens this app's own store
 * page in a viewer, and any other value finishes the activity. The pressed button is ignored, so
 * each button needs its own instance.
 */
package helpers;

import android.app.Activity;
import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final int action;

    public DialogClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (action == 0) SliderClickListener.open(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        else activity.finish();
    }
}
