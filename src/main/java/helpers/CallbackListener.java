/*
 * Serves the main screen as drawer menu listener, review task listener and update check listener,
 * and works on the activity's drawer, update manager and update listener. A menu choice becomes a
 * DialogClickListener action. A finished review task has its Intent started, and an available
 * update starts the update flow.
 */
package helpers;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.talreno.qrcodescanner.MainActivity;
import com.talreno.qrcodescanner.R;

import client.ReviewClient;
import tasks.CompletableTask;

public class CallbackListener implements NavigationView.OnNavigationItemSelectedListener, CompletableTask.Listener, CompletableTask.SuccessListener {

    final MainActivity activity;

    public CallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The rate item maps to action 0, which opens this app's store page, and every other item
        // maps to 1, which finishes the activity. DialogClickListener ignores its dialog argument,
        // so null is passed.
        new DialogClickListener(activity, item.getItemId() == R.id.nav_rate ? 0 : 1).onClick(null, 0);
        activity.drawerLayout.close();
        return true;
    }

    @Override
    public void onComplete(CompletableTask review) {
        // A successful review result is cast to an Intent and started; a failure is only logged
        // under the PlayCore tag.
        if (review.isSuccessful()) activity.startActivity((Intent) review.result);
        else Log.w("PlayCore", "Review failed", review.exception);
    }

    @Override
    public void onSuccess(Object updateState) {
        if ((Integer) updateState == ReviewClient.UPDATE_AVAILABLE) {
            // The install listener is registered before the flow starts so that status updates
            // reach it. Request code 100 is the value onActivityResult later receives.
            activity.updateManager.listeners.registerListener(activity.updateListener);
            activity.updateManager.startUpdateFlowForResult(activity, 100);
        }
    }
}
