/*
 * Cancels a running download when the user confirms leaving the reader. Clearing
 * shouldConfirmDownload stops the download loop and keeps it from renaming the file or reporting a
 * failure. The partial file is then deleted and default back handling runs.
 */
package ui;

import android.content.DialogInterface;

import com.talreno.qrcodescanner.PdfActivity;

public class PdfDialogListener implements DialogInterface.OnClickListener {

    final PdfActivity activity;

    public PdfDialogListener(PdfActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.shouldConfirmDownload = false;
        activity.downloadFile.delete();
        PdfActivity.performDefaultBackPressed(activity);
    }
}
