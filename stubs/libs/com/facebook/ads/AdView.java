package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for Audience Network's banner: a plain view showing the word "Ad". */
public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setText("Ad");
    }

    public AdLoadConfig<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(final AdLoadConfig<AdListener> config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The outcome rests only on whether the placement id is empty; Audience Network
                // requests an ad instead.
                if (TextUtils.isEmpty(placementId)) {
                    config.listener.onError(AdView.this, new AdError());
                } else {
                    config.listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
