package com.facebook.ads;

/** Stand-in for Audience Network's rewarded video listener. */
public interface RewardedVideoAdExtendedListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();

    void onRewardedVideoActivityDestroyed();
}
