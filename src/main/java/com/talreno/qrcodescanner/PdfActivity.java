/*
 * Shows a PDF file in a PDFView, with a jump-to-page dialog and a guarded back action.
 * ActivityHelper does the first setup through a SetupTask, and loadPdf later sets up the viewer,
 * passing load, page-change and error events to callback objects that get this activity. Those
 * callbacks and the dialog listeners read and write the public fields, such as currentPage,
 * pageDialog and shouldConfirmDownload. While shouldConfirmDownload is set, back asks for
 * confirmation first. performDefaultBackPressed lets listeners leave without that check. The
 * current page is saved on destroy.
 */
package com.talreno.qrcodescanner;

import helpers.DialogHelper;
import helpers.LastPage;

import setup.SetupTask;

import ui.ActivityHelper;
import ui.DismissListener;
import ui.PageChangeCallback;
import ui.PageInputListener;
import ui.PdfCallback;
import ui.PdfDialogListener;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import base.BaseActivity;
import base.DialogParams;

import java.io.File;

import sources.PdfSource;

import pdf.PdfConfigurator;

import handlers.PageErrorHandler;

public class PdfActivity extends BaseActivity {

    public Toolbar toolbar;
    public ImageView iconView;
    public String pdfUrl;
    public TextView pageLabel;
    public LinearLayout pdfLayout;
    public PDFView pdfView;
    public String pdfName;
    public int currentPage;
    public ProgressBar progressBar;
    public File pdfFile;
    public File downloadFile;
    public int defaultPage;
    public Dialog pageDialog;
    public boolean shouldConfirmDownload = false, pageLoaded = false;
    public static final int DEFAULT_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setUp(new SetupTask(this,4), this);
    }

    public final boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is called twice; the null check short-circuits, so isConnected is
        // only reached when the first call returned a non-null value.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public final void loadPdf(File pdfFile) {
        // The fade-in starts on the view before the document is set up, so the view animates while
        // loading.
        pdfView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in));
        PdfSource source = new PdfSource();
        source.file = pdfFile;
        PdfConfigurator configurator = new PdfConfigurator(pdfView, source);
        configurator.enableSwipe = true;
        // Opens at the page held in defaultPage, which must be set before this call to take
        // effect.
        configurator.defaultPage = defaultPage;
        configurator.enableDoubleTap = true;
        // One PdfCallback class handles both load completion and load errors, each through its own
        // new instance.
        configurator.onLoadComplete = new PdfCallback(this);
        configurator.fitEachPage = true;
        configurator.onPageError = new PageErrorHandler(this);
        configurator.spacing = 10;
        configurator.onPageChange = new PageChangeCallback(this);
        configurator.onError = new PdfCallback(this);
        // load must stay last, since it uses every option set above.
        configurator.load();
    }

    @Override
    public final void onBackPressed() {
        // While a download is flagged, back shows a non-cancelable dialog; only the positive
        // button's PdfDialogListener acts, and the activity stays open until it does.
        if (shouldConfirmDownload) {
            DialogHelper dialogHelper = new DialogHelper(this);
            DialogParams params = dialogHelper.params;
            params.message = "আপনি কি বইটি ডাউনলোড বাতিল করতে চান...?";
            params.cancelable = false;
            params.negativeButtonText = params.context.getText(android.R.string.no);
            params.negativeButtonListener = null;
            dialogHelper.setPositiveButton(new PdfDialogListener(this, 1));
            dialogHelper.create().show();
        } else super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // currentPage is saved before the base class tears the activity down.
        LastPage.save(currentPage);
        super.onDestroy();
    }

    /**
     * The dialog is stored on the activity, so DismissListener and PageInputListener can reach it
     * later. For pageCount 40 the title reads "Input Page Number 1 - 40" and the hint reads "1 -
     * 40"; the typed value and pageCount go to PageInputListener.
     */
    public static void showPageDialog(final PdfActivity activity, final int pageCount) {
        activity.pageDialog = new Dialog(activity);
        activity.pageDialog.setContentView(R.layout.page_dialog);
        final EditText pageEditText = activity.pageDialog.findViewById(R.id.et);
        final TextView titleText = activity.pageDialog.findViewById(R.id.title);
        final TextView cancelText = activity.pageDialog.findViewById(R.id.cancel);
        final TextView okText = activity.pageDialog.findViewById(R.id.ok);
        titleText.setText("Input Page Number 1 - " + pageCount);
        cancelText.setOnClickListener(new DismissListener(activity, 1));
        pageEditText.setHint("1 - " + pageCount);
        okText.setOnClickListener(new PageInputListener(activity, pageEditText, pageCount));
        activity.pageDialog.show();
    }

    // Lets other classes run the default back handling, skipping the download confirmation
    public static void performDefaultBackPressed(PdfActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * A static method cannot call super on another object, so this private wrapper reaches the
     * base back behaviour and skips the overridden confirmation check.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
