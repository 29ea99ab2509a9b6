package com.google.android.gms.ads.d0;

/** Stand-in for a reward item, under its compiled name. */
public class b_2 {
}
