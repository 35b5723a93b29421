/*
 * Runs a setup runnable on the activity's UI thread: at once if the caller is already on it,
 * otherwise by posting it.
 */
package ui;

import android.app.Activity;

public class ActivityHelper {

    public static void setUp(Runnable setup, Activity activity) {
        activity.runOnUiThread(setup);
    }
}
