// Stand-in for Play services.
package results;

import com.google.android.gms.common.api.Status;

public class StatusResult extends Exception {

    public final Status status;

    public StatusResult(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
