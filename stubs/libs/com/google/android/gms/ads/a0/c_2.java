package com.google.android.gms.ads.a0;

/** Stand-in for the initialization listener, under its compiled name. */
public interface c_2 {
    void a(b_2 status);
}
