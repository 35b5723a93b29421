// Stand-in for Play Core.
package logging;

import android.util.Log;

public class PlayCoreLogger {

    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object[] args) {
        Log.i("PlayCore", format(tag, format, args));
    }

    public static String format(String tag, String format, Object[] args) {
        return tag + " : " + String.format(java.util.Locale.US, format, args);
    }
}
