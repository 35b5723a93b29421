/*
 * Finishes an app update through the activity's update manager once the install status reports
 * DOWNLOADED; every other status is ignored.
 */
package helpers;

import com.talreno.qrcodescanner.MainActivity;

import client.ReviewClient;

public class StateListener implements ReviewClient.InstallListener {

    final MainActivity activity;

    public StateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int status) {
        if (status == ReviewClient.DOWNLOADED) activity.updateManager.completeUpdate();
    }
}
