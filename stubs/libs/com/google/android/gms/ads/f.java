package com.google.android.gms.ads;

/** Stand-in for an ad size, under its compiled name; m is the banner. */
public class f {
    public static final f m = new f();
}
