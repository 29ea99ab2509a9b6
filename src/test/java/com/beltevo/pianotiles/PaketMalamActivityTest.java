/*
 * Drives the song list activity through Robolectric against the local panel and checks its ads,
 * locks, exit dialog, promo popup, consent, banners and sharing. showList launches, then overrides
 * the ad settings and resets the ad and launch counters, so each case starts alike. tap and idle
 * return the next started activity, or null when none was started. A null from tap followed by a
 * Game intent from idle shows that work posted to the main looper, such as an ad closing, had to
 * run before the game opened.
 */
package com.beltevo.pianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.beltevo.pianotiles.ads.AdManager;
import com.beltevo.pianotiles.config.ApiConfig;
import com.beltevo.pianotiles.config.MusicItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PaketMalamActivityTest {

    private PaketMalamActivity list;

    /** Starts the app with the panel's settings, changed for the case, and shows the list. */
    private void showList(String adNetwork, String interstitialUnitId, String rewardedUnitId) throws Exception {
        Intent intent = Start.launch();
        // Set after launch, because the splash's fill can rewrite these statics from the panel.
        ApiConfig.adNetwork = adNetwork;
        ApiConfig.interstitialUnitId = interstitialUnitId;
        ApiConfig.rewardedUnitId = rewardedUnitId;
        // The counters are static and outlive an activity, so they are reset on every showList to
        // keep a case's counting from its own first tap.
        ApiConfig.adCounter = 0;
        PaketMalamActivity.launchCount = 0;
        AdManager.pendingRewardCount = 0;
        AdManager.pendingRewardShown = 0;
        list = Start.showList(intent);
    }

    /**
     * Start.row builds a fresh row from the adapter, so the click runs the listener bound just
     * now.
     */
    private Intent tap(int position) {
        Start.row(list, position).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    private Intent idle() {
        // Runs what the tap posted to the main thread, such as an ad's load and close callbacks,
        // before asking for the started activity.
        ShadowLooper.idleMainLooper();
        return shadowOf(list).getNextStartedActivity();
    }

    private static void assertGame(String title, Intent intent) {
        assertEquals(Game.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, ((MusicItem) intent.getSerializableExtra("music")).title);
    }

    @Test
    public void unlockedSongOpensGameAtOnceWithAdsOff() throws Exception {
        showList("off", "interstitial", "rewarded");
        assertGame("Twinkle Twinkle Little Star", tap(0));
    }

    @Test
    public void admobInterstitialOpensGameWhenClosed() throws Exception {
        showList("ad", "interstitial", "rewarded");
        // With the "ad" network and an interstitial unit id, the tap starts nothing yet; the game
        // opens only once the looper runs.
        assertNull(tap(0));
        assertGame("Twinkle Twinkle Little Star", idle());

        // With an empty interstitial id the game opens at once.
        showList("ad", "", "rewarded");
        assertGame("Twinkle Twinkle Little Star", tap(0));
    }

    @Test
    public void audienceNetworkInterstitialOnEveryAdFrequencyTap() throws Exception {
        showList("fb", "interstitial", "rewarded");
        // With adCounter reset to 0, the first tap opens its game straight away.
        assertGame("Twinkle Twinkle Little Star", tap(0));
        // The second tap shows a loading dialog and starts nothing until the looper runs; the
        // dialog is dismissed once Mary Had a Little Lamb opens.
        assertNull(tap(2));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertGame("Mary Had a Little Lamb", idle());
        assertFalse(loading.isShowing());

        showList("fb", "", "rewarded");
        // Even with no unit id, the second tap on the "fb" path opens its game only after the main
        // looper runs.
        tap(0);
        assertNull(tap(0));
        assertGame("Twinkle Twinkle Little Star", idle());
    }

    private Intent answerLockedSong(int button) {
        Apps.putInt("lockstate2", 1);
        // A locked song shows a dialog instead of starting the game.
        assertNull(tap(1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        return idle();
    }

    @Test
    public void lockedSongOpensGameAfterTheRewardedVideo() throws Exception {
        showList("ad", "interstitial", "rewarded");
        // The negative button opens nothing.
        assertNull(answerLockedSong(AlertDialog.BUTTON_NEGATIVE));
        // The positive button opens the game after the rewarded video, clears the stored lock and
        // counts one pending reward, both requested and shown.
        assertGame("Ode to Joy", answerLockedSong(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, Apps.getInt("lockstate2", 1));
        assertEquals(1, AdManager.pendingRewardCount);
        assertEquals(1, AdManager.pendingRewardShown);

        showList("fb", "interstitial", "rewarded");
        // On the "fb" path the song opens, but no pending reward is counted.
        assertGame("Ode to Joy", answerLockedSong(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, AdManager.pendingRewardCount);

        showList("ad", "interstitial", "");
        // With no rewarded unit id, the positive button opens nothing.
        assertNull(answerLockedSong(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void lockedFlagSongRelocksOnEveryThirdTap() throws Exception {
        showList("off", "interstitial", "rewarded");
        // Binding the row first runs its one-time lock seeding, so the loop's resets are not
        // undone by it.
        Start.row(list, 1);
        for (int tap = 1; tap <= 4; tap++) {
            Apps.putInt("lockstate2", 0);
            assertGame("Ode to Joy", tap(1));
            // The lock is set again on taps 1 and 4, where tap % 3 is 1, and stays cleared on taps
            // 2 and 3.
            assertEquals(tap % 3 == 1 ? 1 : 0, Apps.getInt("lockstate2", 0));
        }
    }

    /** Leaves only a browser for the store's web page of the app, and returns that page. */
    private String withoutStoreApp(String packageName) {
        String web = "http://play.google.com/store/apps/details?id=" + packageName;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page resolves, to the browser; the market URI resolves to nothing.
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an intent that resolves to no activity throws, which is what
        // pushes the app onto its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return web;
    }

    @Test
    public void backShowsTheExitDialog() throws Exception {
        showList("off", "interstitial", "rewarded");
        list.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.lytok).performClick();
        // The exit dialog's Ok opens the store app's page for this package.
        assertEquals("market://details?id=" + list.getPackageName(), shadowOf(list).getNextStartedActivity().getDataString());

        // With no store app, the web page of the store opens instead.
        String web = withoutStoreApp(list.getPackageName());
        // The same dialog, clicked again, now falls back to the store's web page.
        exit.findViewById(R.id.lytok).performClick();
        assertEquals(web, shadowOf(list).getNextStartedActivity().getDataString());

        // The cancel button dismisses a fresh exit dialog.
        list.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.lytcancel).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void promoPopupShowsThePanelsAppUnlessBlocked() throws Exception {
        Intent intent = Start.launch();
        // A popupStatus of "y" turns the promo popup on; the panel supplies its texts and the
        // app's package.
        ApiConfig.popupStatus = "y";
        list = Start.showList(intent);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("More songs", Start.text(popup.getWindow().getDecorView(), R.id.txttitle));
        assertEquals("Install our next piano game", Start.text(popup.getWindow().getDecorView(), R.id.textdesc));
        ImageView icon = popup.findViewById(R.id.ic_icon);
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The close button dismisses the popup.
        popup.findViewById(R.id.imageView_close).performClick();
        assertFalse(popup.isShowing());
        // The dismissed popup's install button still responds, and opens the promoted app in the
        // store app.
        popup.findViewById(R.id.text_innstal).performClick();
        assertEquals("market://details?id=com.example.morepiano", shadowOf(list).getNextStartedActivity().getDataString());
        String web = withoutStoreApp("com.example.morepiano");
        popup.findViewById(R.id.text_innstal).performClick();
        assertEquals(web, shadowOf(list).getNextStartedActivity().getDataString());

        // A blocked app shows no promo.
        intent = Start.launch();
        ApiConfig.popupStatus = "y";
        // With blockStatus set to "block", no promo appears.
        ApiConfig.blockStatus = "block";
        list = Start.showList(intent);
        // The earlier popup is the only dialog shown, so the blocked launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void requiredPopupHidesTheListAndCannotBeClosed() throws Exception {
        Intent intent = Start.launch();
        // A secondaryUnitId of "move" makes the popup required: the list hides behind it.
        ApiConfig.secondaryUnitId = "move";
        list = Start.showList(intent);
        assertEquals(View.GONE, list.findViewById(R.id.homepiano).getVisibility());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup can't be cancelled, and its close button is gone, so install is the only way
        // out of it.
        assertFalse(shadowOf(popup).isCancelable());
        assertEquals(View.GONE, popup.findViewById(R.id.imageView_close).getVisibility());
        String web = withoutStoreApp("com.example.morepiano");
        popup.findViewById(R.id.text_innstal).performClick();
        assertEquals(web, shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void consentFormIsShownUntilConsentIsObtained() throws Exception {
        Intent intent = Start.launch();
        list = Start.showList(intent);
        // Consent is obtained by the time the list is shown.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(list).getConsentStatus());
    }

    @Test
    public void bannersLandInTheirContainers() throws Exception {
        showList("ad", "interstitial", "rewarded");
        assertTrue(((ViewGroup) list.findViewById(R.id.adContainer)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // The AdMob path also stores gad_rdp as 1.
        assertEquals(1, Apps.getInt("gad_rdp", 0));
        showList("fb", "interstitial", "rewarded");
        // The "fb" path puts its banner in the other container.
        assertTrue(((ViewGroup) list.findViewById(R.id.fbContainer)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void shareAppSendsTheAppNameAndStoreLink() throws Exception {
        showList("off", "interstitial", "rewarded");
        list.shareApp();
        // The started intent is a chooser, whose EXTRA_INTENT holds the send intent.
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(list.getString(R.string.app_name)));
        // The share text carries the https store link, not the market URI.
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + list.getPackageName()));
    }
}
