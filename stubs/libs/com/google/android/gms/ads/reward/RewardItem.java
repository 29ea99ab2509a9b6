package com.google.android.gms.ads.reward;

/** Stand-in for a reward item. */
public class RewardItem {
}
