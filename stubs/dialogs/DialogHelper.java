// Stand-in for AppCompat's AlertDialog.Builder.
package dialogs;

import compat.DialogParams;

public class DialogHelper extends helpers.DialogHelper {

    public final DialogParams builder;

    public DialogHelper(android.content.Context context) {
        super(new DialogParams(context));
        builder = (DialogParams) params;
    }

    public void setPositiveListener(android.content.DialogInterface.OnClickListener listener) {
        setPositiveButton(listener);
    }
}
