// Stand-in for Play services.
package com.google.android.gms.common.api;

public class Status {

    public final int code;
    public final String message;

    public Status(int code, String message, Object resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
    }
}
