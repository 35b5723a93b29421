/*
 * Moves from the splash screen to the main screen: it starts MainActivity and finishes the splash
 * so that back does not return to it. The second constructor argument is ignored.
 */
package helpers;

import android.content.Intent;

import com.talreno.qrcodescanner.MainActivity;
import com.talreno.qrcodescanner.SplashActivity;

public class ScheduleTask implements Runnable {

    final SplashActivity activity;

    public ScheduleTask(SplashActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
