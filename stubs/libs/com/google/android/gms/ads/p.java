package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for MobileAds, under its compiled name: a plain ad stand-in that shows no real ads. */
public class p {
    private static s requestConfiguration = new s();

    public static void d(Context context, com.google.android.gms.ads.a0.c_2 listener) {
        listener.a(new com.google.android.gms.ads.a0.b_2());
    }

    public static void c(Context context) {
    }

    public static s a() {
        return requestConfiguration;
    }

    public static void f(s configuration) {
        requestConfiguration = configuration;
    }

    public static com.google.android.gms.ads.d0.c_2 b(Context context) {
        return new com.google.android.gms.ads.d0.c_2();
    }
}
