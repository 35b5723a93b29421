// Stand-in for AppCompat's AlertDialog params.
package compat;

import android.app.AlertDialog;
import android.content.DialogInterface.OnClickListener;

public class DialogParams extends base.DialogParams {

    public CharSequence negativeText;
    public OnClickListener negativeListener;

    public DialogParams(android.content.Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        negativeButtonText = negativeText;
        negativeButtonListener = negativeListener;
        return super.create();
    }
}
