/*
 * Holds the app's ad objects in static fields and drives AdMob and Audience Network interstitial
 * and rewarded ads. Each show method takes an Intent that it starts once the ad closes, fails or
 * is skipped. initAds builds and loads the AdMob interstitial, which showInterstitial later shows
 * and then reschedules initAds after a delay. initRewardedAds must run before loadRewardedAd or
 * showRewardedAd, and it picks the network from ApiConfig.adNetwork. All state is static, so every
 * caller shares one interstitial, one rewarded ad per network and the pending reward counters.
 */
package com.beltevo.pianotiles.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdExtendedListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.beltevo.pianotiles.PaketMalamActivity;
import com.beltevo.pianotiles.config.ApiConfig;

import java.util.Date;

@SuppressWarnings("deprecation")
public class AdManager {

    static public com.google.android.gms.ads.InterstitialAd interstitialAd;

    public static RewardedVideoAd rewardedVideoAd;
    public static com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;

    static long launchTimeMillis = System.currentTimeMillis();
    static int launchSecond = new Date(launchTimeMillis).getSeconds();
    /**
     * Both values above are captured once, when the class loads; getSeconds gives the seconds
     * field (0 to 59) of that moment, so this delay falls between 241 and 300. For a launch at 12
     * seconds past the minute it is 300 - 12 = 288, which showInterstitial turns into a 288000 ms
     * reload delay.
     */
    static int adDelaySeconds = 5 * 60 - launchSecond;
    /**
     * showRewardedAd decrements both counters by one each time a rewarded ad closes, on either
     * network.
     */
    public static int pendingRewardCount;
    public static int pendingRewardShown;

    /**
     * Replaced by each closed interstitial in showInterstitial; a Handler built with no arguments
     * binds to the calling thread's Looper, so that thread must have one.
     */
    public static Handler retryHandler;

    /**
     * Initializes the Mobile Ads SDK, applies a request configuration, then creates the shared
     * interstitial and requests it. The listener attached at the end only logs; showInterstitial
     * replaces it when the ad is shown.
     */
    public static void initAds(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts from the current global configuration so only the two settings below change: 0 is
        // the SDK's value for not child-directed, and MA caps ad content at the mature-audience
        // rating.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(0);
        builder.setMaxAdContentRating("MA");
        MobileAds.setRequestConfiguration(builder.build());

        MobileAds.initialize(context);

        // Replaces any earlier interstitial, so a delayed re-run of this method from
        // showInterstitial starts with a fresh, unloaded ad.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(ApiConfig.interstitialUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Sets the activity's static launch counter to 1 every time ads are initialized, including
        // the delayed re-runs.
        PaketMalamActivity.launchCount = 1;
        // These extras travel with the second request through the AdMob adapter's network extras
        // bundle.
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);
        extras.putString("IABUSPrivacy_String", "1---");
        interstitialAd.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("Inter load first Error", String.valueOf(loadAdError));
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.isLoaded();
                Log.e("Ads Data load", String.valueOf(interstitialAd.getAdUnitId()));
            }
        });
    }

    /**
     * Shows the interstitial if it has finished loading, otherwise starts the intent at once.
     * Navigation comes after the ad closes, on a load failure reported to the new listener, or
     * immediately when nothing is loaded.
     */
    public static void showInterstitial(Context context, Intent intent) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();

            // Set after show, this listener replaces the logging one from initAds for the rest of
            // this ad's life.
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    // A null intent skips both navigation and the delayed reload, so the next
                    // interstitial is only fetched when initAds is called again.
                    if (intent != null) {
                        context.startActivity(intent);
                        // Waits adDelaySeconds before rebuilding and reloading the interstitial,
                        // so 241 to 300 seconds pass before the next one can be shown.
                        retryHandler = new Handler();
                        retryHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initAds(context);
                            }
                        }, adDelaySeconds * 1000);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    context.startActivity(intent);
                    Log.e("inter error", String.valueOf(adError));
                }
            });

        } else {
            // No ad ready, including before initAds has run: navigate without showing anything.
            context.startActivity(intent);
            Log.e("inter error", "Unidentified error");
        }
    }

    /**
     * "fb" selects Audience Network; any other value, including the default "off", creates the
     * AdMob rewarded instance and loads it.
     */
    public static void initRewardedAds(Context context) {
        if (ApiConfig.adNetwork.equals("fb")) {
            AudienceNetworkAds.initialize(context);
            rewardedVideoAd = new RewardedVideoAd(context, ApiConfig.rewardedUnitId);
            rewardedVideoAd.loadAd();
        } else {
            rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
            loadRewardedAd();
        }
    }

    /**
     * Needs rewardedAd to be set, which only the non-"fb" branch of initRewardedAds does.
     */
    public static void loadRewardedAd() {
        rewardedAd.loadAd(ApiConfig.rewardedUnitId, new AdRequest.Builder().build());
    }

    /**
     * Counts each call and tries an ad only once the count reaches adFrequency. With adFrequency
     * 3, the first two calls navigate directly and the third shows the waiting dialog and loads an
     * Audience Network interstitial; with adFrequency 0 or below every call tries.
     */
    public static void showInterstitialWithDialog(Context context, final Intent intent) {
        ApiConfig.adCounter++;
        if (ApiConfig.adCounter >= ApiConfig.adFrequency) {
            final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_Translucent);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_ads, null);
            // Not cancelable, so the user waits on the dialog until the load succeeds or fails;
            // both of those listener paths dismiss it.
            dialog.setCancelable(false);
            dialog.setContentView(view);
            dialog.show();
            AudienceNetworkAds.initialize(context);
            final InterstitialAd facebookInterstitial = new InterstitialAd(
                    context,
                    ApiConfig.interstitialUnitId
            );
            InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    context.startActivity(intent);
                }

                @Override
                public void onRewardedAdServerSucceeded() {

                }

                @Override
                public void onInterstitialActivityDestroyed() {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    dialog.dismiss();
                    facebookInterstitial.show();
                    // Reset only on a successful load; after an error the count stays at or above
                    // adFrequency, so the next call tries again.
                    ApiConfig.adCounter = 0;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onRewardedAdServerFailed() {

                }

                @Override
                public void onRewardedAdCompleted() {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    dialog.dismiss();
                    context.startActivity(intent);
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            };
            // The listener is bound through the load config; the intent starts on dismissal after
            // showing, or on error.
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Shows a rewarded ad from whichever network adNetwork names and starts the intent when it
     * closes. If the ad is not loaded, or adNetwork is neither "fb" nor "ad", nothing happens and
     * the intent is not started.
     */
    public static void showRewardedAd(Context context, final Intent intent) {
        if (ApiConfig.adNetwork.equals("fb")) {
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                // This listener is attached through the loadAd call below, and the ad is shown once
                // that load completes, so its close callback reaches this listener.
                RewardedVideoAdExtendedListener listener = new RewardedVideoAdExtendedListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Re-creates and reloads the rewarded ad for a later attempt, then
                        // navigates anyway.
                        initRewardedAds(context);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        rewardedVideoAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onRewardedVideoCompleted() {

                    }

                    @Override
                    public void onRewardedVideoActivityDestroyed() {

                    }

                    @Override
                    public void onRewardedVideoClosed() {
                        context.startActivity(intent);
                        pendingRewardCount--;
                        pendingRewardShown--;
                    }
                };
                rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
            }
        } else if (ApiConfig.adNetwork.equals("ad")) {
            if (rewardedAd != null && rewardedAd.isLoaded()) {
                // Shown first, then the listener is set; its close callback starts the intent, and
                // its load-failure callback re-initializes the rewarded ad before navigating.
                rewardedAd.show();
                rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoAdFailedToLoad(int i) {
                        initRewardedAds(context);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {

                    }

                    @Override
                    public void onRewarded(RewardItem reward) {

                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {

                    }

                    @Override
                    public void onRewardedVideoCompleted() {

                    }

                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    @Override
                    public void onRewardedVideoStarted() {

                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        context.startActivity(intent);
                        pendingRewardCount--;
                        pendingRewardShown--;
                    }
                });
            }
        }
    }
}
