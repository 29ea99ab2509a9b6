/*
 * Makes subclasses full-screen and gives them helpers to share the app and to place one of two
 * banner ads. Both loaders return a new, empty RelativeLayout. Neither puts the ad in that layout:
 * the ad goes into the container passed in, and only once the network reports a successful load.
 * ApiConfig.adNetwork decides which loader acts: "ad" for the AdMob path, "fb" for the Audience
 * Network path, and any other value makes both do nothing. Subclasses call the loaders after
 * setting their content view, so the containers already exist.
 */
package com.beltevo.pianotiles;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.beltevo.pianotiles.config.ApiConfig;

public abstract class BaseAdActivity extends AppCompatActivity {
    protected RelativeLayout adLayout, bannerLayout;

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from this app's own package name, so it follows whatever package the
        // build uses.
        intent.putExtra(Intent.EXTRA_TEXT, "Hai, let's play " + getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id="
                + getPackageName());
        startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Returns null if the activity is finishing; otherwise it returns an empty layout that nothing
     * here fills. The view it loads is a BANNER-size AdMob view, and it ends up in adLayout.
     */
    public RelativeLayout loadInterstitialAd(final View adLayout) {
        if (isFinishing()) {
            return null;
        }

        RelativeLayout relativeLayout = new RelativeLayout(BaseAdActivity.this);

        // Initialization starts on every call with an empty completion callback, so the loading
        // below does not wait for it to finish.
        MobileAds.initialize(
                getApplication(),
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {
                    }
                });

        // Copies the current global request configuration and changes only the child-directed tag
        // and the content rating. Other global settings keep their values.
        RequestConfiguration.Builder builder = MobileAds.getRequestConfiguration().toBuilder();
        builder.setTagForChildDirectedTreatment(0);
        builder.setMaxAdContentRating("MA");
        MobileAds.setRequestConfiguration(builder.build());

        if (ApiConfig.adNetwork.equals("ad")) {
            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdUnitId(ApiConfig.adUnitId);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            AdRequest adRequest = new AdRequest.Builder().build();

            // These restricted-data-processing and US privacy extras go to the AdMob adapter, and
            // only the second request carries them.
            Bundle extras = new Bundle();
            extras.putInt("rdp", 1);
            extras.putString ("IABUSPrivacy_String", "1---");

            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            requestBuilder.addTestDevice("BB9576EE9C718B99693A3DAB7F939ABE");

            AdRequest request = requestBuilder.build();

            adView.loadAd(adRequest);
            adView.loadAd(request);
            adView.setAdListener(
                    new com.google.android.gms.ads.AdListener() {
                        public void onAdFailedToLoad(int i) {
                            Log.e("tag", "error, ad failed to load ");
                        }

                        // The container is emptied before the ad is added, so repeated loads leave
                        // just one ad view in it. The cast assumes the View passed in is a
                        // ViewGroup.
                        @Override
                        public void onAdLoaded() {
                            ((ViewGroup) adLayout).removeAllViews();
                            ((ViewGroup) adLayout).addView(adView);
                        }
                    });
        }
        return relativeLayout;
    }

    /**
     * Works like loadInterstitialAd: it returns null while finishing and an empty layout
     * otherwise. The 50dp-high Audience Network banner is placed in adLayout only on a successful
     * load, and only when adNetwork is "fb".
     */
    public RelativeLayout loadBannerAd(final View adLayout) {
        if (isFinishing()) {
            return null;
        }

        RelativeLayout bannerLayout = new RelativeLayout(BaseAdActivity.this);

        if (ApiConfig.adNetwork.equals("fb")) {
            AudienceNetworkAds.initialize(BaseAdActivity.this);
            final AdView adView = new AdView(this, ApiConfig.adUnitId, AdSize.BANNER_HEIGHT_50);
            AdSettings.addTestDevice("dc1b45fc-a95e-48c2-a9a5-daafe11184dd");
            AdListener listener =
                    new AdListener() {

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Log.e("tag", "error, ad facebook failed to load ");
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            ((ViewGroup) adLayout).removeAllViews();
                            ((ViewGroup) adLayout).addView(adView);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };

            // The listener travels inside the load config, so it is attached before the load
            // starts.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
        }
        return bannerLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme, the no-title feature and the full-screen flag are set before super.onCreate,
        // because window features must be requested before any content is set.
        setTheme(R.style.AppTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
