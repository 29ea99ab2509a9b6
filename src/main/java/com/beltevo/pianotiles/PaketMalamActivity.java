/*
 * Main song-list screen. On creation it writes privacy flags to the default preferences, starts
 * consent gathering and ads, may show a promotional popup, and fills a RecyclerView from
 * Apps.musicList through a MusicAdapter.ItemAdapter. Each song's lock lives in Apps int storage
 * under "lockstate" plus its id. bindItem seeds that value once from item.locked, guarded by a
 * "readLock" flag. Tapping a row opens Game through the ad path chosen by ApiConfig.adNetwork, or,
 * if the song is locked, first offers a rewarded ad. Pressing back shows an exit dialog instead of
 * closing the screen.
 */
package com.beltevo.pianotiles;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.android.pianotilesgame.databinding.ActivityMainBinding;
import com.android.pianotilesgame.databinding.HolderItemBinding;
import com.beltevo.pianotiles.ads.AdManager;
import com.beltevo.pianotiles.config.ApiConfig;
import com.beltevo.pianotiles.config.MusicItem;
import com.beltevo.pianotiles.support.MusicAdapter;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PaketMalamActivity extends BaseAdActivity {

    private ActivityMainBinding binding;
    private MusicAdapter.ItemAdapter<MusicItem, HolderItemBinding> itemAdapter;
    private MusicAdapter mainAdapter;
    /**
     * Static, so every instance in the process shares it. AdManager.initAds runs only while it is
     * 0, and nothing in this class changes it.
     */
    public static int launchCount = 0;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    RelativeLayout homeLayout;

    /**
     * The ok button opens this app's store page and falls back to a web address when no app
     * handles market links. Cancel only dismisses the dialog, and later ends the process.
     */
    private void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        Button cancel = (Button) view.findViewById(R.id.lytcancel);
        Button ok = (Button) view.findViewById(R.id.lytok);
        Button later = (Button) view.findViewById(R.id.lytlater);
        ok.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            dialog.dismiss();
                        }
                    }
                });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        later.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        System.exit(1);
                        dialog.dismiss();
                        finish();
                    }
                });

        dialog.show();
    }

    /**
     * A non-cancelable form of showPopup with the close icon hidden. The only way out is the
     * install button, which opens the store page for ApiConfig.popupPackageName and then
     * dismisses.
     */
    public void showRequiredPopup() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        View view = getLayoutInflater().inflate(R.layout.dialog_popup, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        ImageView logo = (ImageView) view.findViewById(R.id.ic_icon);
        // The launcher icon shows as a placeholder until the image at popupIconUrl has loaded.
        RequestCreator iconRequest = Picasso.with(this).load(ApiConfig.popupIconUrl);
        iconRequest.placeholder(R.mipmap.ic_launcher);
        iconRequest.into(logo);
        TextView txt = (TextView) view.findViewById(R.id.txttitle);
        txt.setText(ApiConfig.popupTitle);
        TextView textdesc = (TextView) view.findViewById(R.id.textdesc);
        textdesc.setText(ApiConfig.popupDescription);
        ImageView close = (ImageView) view.findViewById(R.id.imageView_close);
        close.setVisibility(View.GONE);

        TextView install = (TextView) view.findViewById(R.id.text_innstal);
        install.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + ApiConfig.popupPackageName));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + ApiConfig.popupPackageName)));
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * For "ad" and "fb" the intent is handed to an AdManager method, which is left to start it.
     * Any other value starts the activity at once, with no ad.
     */
    public void openWithAds(Intent i) {
        if (ApiConfig.adNetwork.equals("ad")) {
            AdManager.showInterstitial(this, i);
        } else if (ApiConfig.adNetwork.equals("fb")) {
            AdManager.showInterstitialWithDialog(this, i);
        } else {
            startActivity(i);
        }
    }

    /**
     * Loads the form again on each call and keeps it in consentForm. A load failure is ignored, so
     * a reload that fails ends the show-dismiss cycle without showing anything.
     */
    public void requestConsent() {
        UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm loadedForm) {
                consentForm = loadedForm;
                // While the consent status is still REQUIRED, dismissing the form calls
                // requestConsent again, which loads and shows the form once more.
                if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(PaketMalamActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                        @Override
                        public void onConsentFormDismissed(FormError formError) {
                            requestConsent();
                        }
                    });
                }
            }
        }, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
                // Consent form failed to load.
            }
        });

    }

    /**
     * Same layout as showRequiredPopup, but it can be cancelled, and its close icon stays visible
     * and dismisses the dialog.
     */
    public void showPopup() {
        final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        View view = getLayoutInflater().inflate(R.layout.dialog_popup, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        ImageView logo = (ImageView) view.findViewById(R.id.ic_icon);
        RequestCreator iconRequest = Picasso.with(this).load(ApiConfig.popupIconUrl);
        iconRequest.placeholder(R.mipmap.ic_launcher);
        iconRequest.into(logo);
        TextView txt = (TextView) view.findViewById(R.id.txttitle);
        txt.setText(ApiConfig.popupTitle);
        TextView textdesc = (TextView) view.findViewById(R.id.textdesc);
        textdesc.setText(ApiConfig.popupDescription);
        ImageView close = (ImageView) view.findViewById(R.id.imageView_close);

        TextView install = (TextView) view.findViewById(R.id.text_innstal);
        install.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + ApiConfig.popupPackageName));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + ApiConfig.popupPackageName)));
                }
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly: leaving goes through the exit dialog.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restricted data processing and US privacy opt-out flags
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("gad_rdp", 1);
        editor.putString ("IABUSPrivacy_String", "1---");
        editor.apply();

        // Apps.blocked is set either way from blockStatus each time this screen is created. A
        // blocked state suppresses the optional popup below.
        if (ApiConfig.blockStatus.equals("block")) {
            Apps.blocked = true;
        } else {
            Apps.blocked = false;
        }


        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // The form is loaded only when a consent form is available after the
                        // update; both failure callbacks do nothing, so the screen carries on
                        // without consent handling.
                        if (consentInformation.isConsentFormAvailable()) {
                            requestConsent();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        // Consent gathering failed.
                    }
                });


        // Interstitial setup runs only while launchCount is 0, but rewarded ads are prepared on
        // every creation.
        if (launchCount == 0) {
            AdManager.initAds(this);
        }
        AdManager.initRewardedAds(this);

        if(Apps.blocked == false) {
            // The popup needs both conditions: not blocked, and popupStatus exactly "y".
            if(ApiConfig.popupStatus.equals("y")) {
                showPopup();
            }
        }


        // The content view must be set before the findViewById calls and before the two ad
        // loaders, which place ads into containers of this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.fbView);
        homeLayout = (RelativeLayout) findViewById(R.id.homepiano);

        // When secondaryUnitId equals "move", the home layout is hidden and the non-cancelable
        // popup is shown, so the popup's install button is the only action left.
        if (ApiConfig.secondaryUnitId.equals("move")) {
            homeLayout.setVisibility(View.GONE);
            showRequiredPopup();
        }



        // The row adapter over Apps.musicList: onItemClick decides between playing and the
        // rewarded-ad prompt, and bindItem draws lock, score and stars from stored values.
        itemAdapter = new MusicAdapter.ItemAdapter<MusicItem, HolderItemBinding>(R.layout.holder_item, Apps.musicList) {
            @Override
            protected void onItemClick(View clickedView, HolderItemBinding holder, MusicItem item, int position) {
                // Only clicks on card_view2 open a game, and the tapped song goes along as the
                // "music" extra.
                if (clickedView.getId() == R.id.card_view2) {
                    Intent i = new Intent(PaketMalamActivity.this, Game.class);
                    i.putExtra("music", itemAdapter.getItems().get(position));

                    // The lock state is read before the counter below may relock the song, so a
                    // relock set on this tap takes effect only on a later tap.
                    int lockState = Apps.getInt("lockstate" + item.id, 0);

                    // Each tap on a song whose item.locked is 1 bumps the shared AdManager
                    // counters. The song is relocked whenever the new pendingRewardShown value
                    // modulo 3 is 1: values 1, 4 and 7 relock it, while 2, 3, 5 and 6 do not.
                    if (item.locked == 1) {
                        AdManager.pendingRewardShown++;
                        AdManager.pendingRewardCount++;
                        int pos = AdManager.pendingRewardShown % 3;
                        if (pos == 1) {
                            Apps.putInt("lockstate" + item.id, 1);
                        }
                    }

                    // A locked song asks first. Yes hands the game intent to
                    // AdManager.showRewardedAd and clears the lock straight away; whether the game
                    // then opens is left to AdManager. No only closes the dialog.
                    if (lockState == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaketMalamActivity.this);
                        builder.setMessage("Want to play this item? Watch this video ads first.");
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int which) {
                                AdManager.showRewardedAd(PaketMalamActivity.this, i);
                                Apps.putInt("lockstate" + item.id, 0);
                                dialoginterface.dismiss();
                            }
                        });

                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialoginterface, int which) {
                                dialoginterface.cancel();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        openWithAds(i);

                    }

                }
            }

            @Override
            protected void bindItem(HolderItemBinding holder, MusicItem item, int position) {
                item.bestScore = Apps.getInt("best" + item.id, 0);
                item.stars = Apps.getInt("stars" + item.id, 0);
                holder.titleText.setText(item.title);
                holder.numberText.setText(String.valueOf(position+1));
                holder.bestScoreText.setText(String.format("Best Score: %s", item.bestScore));
                // readLock makes the seeding happen once per song id. The first bind copies
                // item.locked into lockstate, and later binds keep whatever taps and rewarded ads
                // have set since.
                int readLock = Apps.getInt("readLock" + item.id, 0);
                if (readLock == 0) {
                    Apps.putInt("readLock" + item.id, 1);
                    if (item.locked == 1) {
                          Apps.putInt("lockstate" + item.id, 1);
                    } else {
                          Apps.putInt("lockstate" + item.id, 0);
                    }
                }

                // Locked rows show the lock icon and the playlistmusic background. Unlocked rows
                // pass 0, which removes any background.
                int lockstate = Apps.getInt("lockstate" + item.id, 0);
                if (lockstate == 1) {
                    holder.lockIcon.setVisibility(View.VISIBLE);
                    holder.cardLayout.setBackgroundResource(R.drawable.playlistmusic);
                } else {
                    holder.lockIcon.setVisibility(View.GONE);
                    holder.cardLayout.setBackgroundResource(0);
                }

                // All three stars are reset to outlines first, because a recycled holder may still
                // show another song's filled stars. For example, stars = 2 then fills the first
                // two, and any value of 3 or more fills all three.
                holder.star1.setImageResource(R.drawable.ic_star_border);
                holder.star2.setImageResource(R.drawable.ic_star_border);
                holder.star3.setImageResource(R.drawable.ic_star_border);

                if (item.stars >= 1) {
                    holder.star1.setImageResource(R.drawable.ic_star_fill);
                }
                if (item.stars >= 2) {
                    holder.star2.setImageResource(R.drawable.ic_star_fill);
                }
                if (item.stars >= 3) {
                    holder.star3.setImageResource(R.drawable.ic_star_fill);
                }

            }
        };

        // card_view2 is the same id that onItemClick checks for.
        itemAdapter.setClickViewId(R.id.card_view2);
        mainAdapter = new MusicAdapter();
        mainAdapter.setItemAdapter(itemAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to the items do not change its own size.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(mainAdapter);

        // Both loaders run on every creation, but only the one matching adNetwork shows anything.
        // The layouts they return are not used.
        loadInterstitialAd(binding.adContainer);
        loadBannerAd(binding.fbContainer);

    }
}
