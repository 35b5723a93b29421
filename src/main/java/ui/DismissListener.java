/*
 * Closes the reader's page dialog when its cancel button is clicked; the second constructor
 * argument is ignored.
 */
package ui;

import android.view.View;

import com.talreno.qrcodescanner.PdfActivity;

public class DismissListener implements View.OnClickListener {

    final PdfActivity activity;

    public DismissListener(PdfActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(View cancel) {
        activity.pageDialog.dismiss();
    }
}
