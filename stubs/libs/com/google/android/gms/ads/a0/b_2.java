package com.google.android.gms.ads.a0;

/** Stand-in for the initialization status, under its compiled name. */
public class b_2 {
}
