package listeners;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitListener implements DialogInterface.OnClickListener {

    final Activity activity;

    public ExitListener(Activity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
