// Stand-in for AppCompat's AlertDialog.Builder.
package helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

import base.DialogParams;

public class DialogHelper {

    public final DialogParams params;
    AlertDialog dialog;

    public DialogHelper(Context context) {
        this(new DialogParams(context));
    }

    protected DialogHelper(DialogParams params) {
        this.params = params;
    }

    public void setPositiveButton(OnClickListener listener) {
        params.positiveListener = listener;
    }

    public AlertDialog create() {
        return dialog = params.create();
    }

    public AlertDialog show() {
        // Reuses the first dialog, while AppCompat's Builder.show builds a new one each call.
        if (dialog == null) create();
        dialog.show();
        return dialog;
    }
}
