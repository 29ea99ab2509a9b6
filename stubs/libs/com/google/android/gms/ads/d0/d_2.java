package com.google.android.gms.ads.d0;

/** Stand-in for the rewarded video listener, under its compiled name. */
public interface d_2 {
    void s0(int errorCode);

    void D0();

    void J0(b_2 reward);

    void N();

    void onRewardedVideoCompleted();

    void E0();

    void I0();

    void y0();
}
