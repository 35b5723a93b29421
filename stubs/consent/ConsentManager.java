// Stand-in for UMP.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ConsentManager {

    static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    public final ConsentHost host = new ConsentHost(this);
    public final Executor executor = EXECUTOR;
    public final SharedPreferences prefs;

    private ConsentManager(Context context) {
        prefs = context.getSharedPreferences("consent", 0);
    }

    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context);
    }
}
