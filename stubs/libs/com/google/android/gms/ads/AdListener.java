package com.google.android.gms.ads;

/** Stand-in for AdListener. A failed load reports a LoadAdError, which hands on to the older error code form. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(0);
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
