package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for the banner AdView: a plain view showing the word "Ad". */
public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The outcome rests only on whether the unit id is empty; no ad is requested.
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
