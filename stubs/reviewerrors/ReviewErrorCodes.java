// Stand-in for Play Core.
package reviewerrors;

import java.util.HashMap;

public class ReviewErrorCodes {

    public static final HashMap<Integer, String> messages = new HashMap<>(), anchors = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
