// Stand-in for UMP's request parameters.
package com.google.android.gms.internal.ads;

public class k0_2 {

    public boolean j;

    public k0_2(int unused) {
    }

    public k0_2(k0_2 builder) {
        j = builder.j;
    }
}
