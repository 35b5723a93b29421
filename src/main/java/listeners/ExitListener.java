package listeners;

import android.app.Activity;

import helpers.DialogClickListener;

/** Closes the app, as DialogClickListener does for any action but 0. */
public class ExitListener extends DialogClickListener {

    /**
     * Passing 0 as action makes it open the store page instead.
     */
    public ExitListener(Activity activity, int action) {
        super(activity, action);
    }
}
