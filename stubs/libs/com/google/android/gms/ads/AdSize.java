package com.google.android.gms.ads;

/** Stand-in for an ad size. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
