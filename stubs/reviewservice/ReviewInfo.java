// Stand-in for Play Core.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

public class ReviewInfo {

    final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
