// Stand-in for AppCompat's AlertDialog params.
package base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class DialogParams {

    public final Context context;
    public int iconId;
    public CharSequence title, message, positiveText, negativeButtonText;
    public OnClickListener positiveListener, negativeButtonListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setIcon(iconId).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setNegativeButton(negativeButtonText, negativeButtonListener)
                .setPositiveButton(positiveText == null && positiveListener != null ? context.getText(android.R.string.ok) : positiveText, positiveListener)
                .create();
    }
}
