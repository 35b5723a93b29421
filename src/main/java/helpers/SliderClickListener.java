/*
 * Handles clicks on the main screen's app slider and section rows, and restarts an update that is
 * already in progress. A slide at position i opens AppCatalog.apps.get(i), and a section row uses
 * its tag as the section index.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.denzcoskun.imageslider.ImageSlider;
import com.talreno.qrcodescanner.MainActivity;
import com.talreno.qrcodescanner.SubjectList;

import client.ReviewClient;
import tasks.CompletableTask;

public class SliderClickListener implements ImageSlider.ItemClickListener, View.OnClickListener, CompletableTask.SuccessListener {

    final MainActivity activity;

    public SliderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        open(activity, AppCatalog.apps.get(position));
    }

    @Override
    public void onClick(View section) {
        // The static list must be set before SubjectList starts, because the adapter it builds
        // takes SubjectList.subjects at construction.
        SubjectList.subjects = AppCatalog.sections.get((Integer) section.getTag()).pdfs;
        // The started intent is also kept in the activity's intent field.
        activity.startActivity(activity.intent = new Intent(activity, SubjectList.class));
    }

    @Override
    public void onSuccess(Object updateState) {
        // Uses the same request code, 100, as the update flow that CallbackListener starts.
        if ((Integer) updateState == ReviewClient.UPDATE_IN_PROGRESS) activity.updateManager.startUpdateFlowForResult(activity, 100);
    }

    public static void open(Activity activity, String url) {
        // Opens the URL with ACTION_VIEW and lets the system choose the app that handles it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
