// Stand-in for UMP.
package consent;

public class ConsentInformation {

    public interface UpdateListener {
        void onConsentInfoUpdate(String error);
    }

    public static final int NOT_REQUIRED = 1;
    public final Object lock = new Object();
    public final ConsentManager manager;
    public boolean updateRequested;

    ConsentInformation(ConsentManager manager) {
        this.manager = manager;
    }

    public boolean canRequestAds() {
        // Unlike UMP, OBTAINED consent does not count here.
        return manager.prefs.getInt("status", 0) == NOT_REQUIRED;
    }
}
