package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Stand-in for Audience Network's rewarded video: loads when it has a placement id, shows nothing but its callbacks. */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdExtendedListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig<RewardedVideoAdExtendedListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<RewardedVideoAdExtendedListener> config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Loaded reflects only a non-empty placement id; no ad is fetched.
                loaded = !TextUtils.isEmpty(placementId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(RewardedVideoAd.this);
                } else {
                    listener.onError(RewardedVideoAd.this, new AdError());
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The shown ad reports to the listener of the load that brought it, if it had one. */
    public void show() {
        loaded = false;
        final RewardedVideoAdExtendedListener shown = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shown == null) {
                    return;
                }
                // No video plays; completed and closed fire at once, where Audience Network
                // reports them after playback.
                shown.onRewardedVideoCompleted();
                shown.onRewardedVideoClosed();
            }
        });
    }
}
