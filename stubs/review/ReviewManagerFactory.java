// Stand-in for Play Core.
package review;

import android.content.Context;

import logging.PlayCoreLogger;
import reviewservice.ReviewInfo;

public class ReviewManagerFactory {

    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public ReviewInfo reviewInfo;

    public ReviewManagerFactory(Context context) {
        packageName = context.getPackageName();
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            reviewInfo = new ReviewInfo();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        }
    }
}
