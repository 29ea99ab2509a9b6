package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's start-up; the plain stand-in has nothing to start. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
