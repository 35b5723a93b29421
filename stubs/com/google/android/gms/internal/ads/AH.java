// Stand-in for Play Core.
package com.google.android.gms.internal.ads;

public class AH {

    public final Object j;

    public AH(Object j) {
        this.j = j;
    }
}
