/*
 * Holds app-wide settings as static fields that other classes read and assign directly, plus
 * per-instance API URLs. The base URL comes from the panel.url system property, falling back to
 * the built-in default, and each URL is that base with a path appended.
 */
package com.beltevo.pianotiles.config;

public class ApiConfig {
    // Endpoint Server
    public static String queryKeyParam = "?key_id=YOUR_KEY_ID"; // Replace the key_id
    public static String appIdParam = "&app_id=YOUR_APP_ID"; // Replace the app_id

    /**
     * Field initializers run in declaration order, so baseUrl is set before detailsUrl reads it;
     * listMusicUrl is built in the constructor instead, with the same kind of result.
     */
    String baseUrl = System.getProperty("panel.url", "https://api.example/panel_piano/api/");

    String detailsUrl = baseUrl+"details";
    String listMusicUrl;


    /**
     * These default to the four-letter text null, not a null reference, so calling equals on them
     * does not throw, unlike rewardedUnitId and the unit ids after it.
     */
    public static String firstReservedSetting = "null";
    public static String secondReservedSetting = "null";
    public static String thirdReservedSetting = "null";
    public static String fourthReservedSetting = "null";

    // CONFIG ADS
    static public int adFrequency;
    /**
     * adCounter and adFrequency both start at 0, so until adFrequency is assigned, every
     * showInterstitialWithDialog call reaches the ad branch.
     */
    static public int adCounter;
    /**
     * The default "off" matches neither value showRewardedAd checks, so rewarded ads are skipped,
     * while initRewardedAds treats it like "ad".
     */
    public static String adNetwork = "off"; // fb (Facebook Audience Network), ad (AdMob)
    public static String fifthReservedSetting = "null";
    public static String sixthReservedSetting = "null";
    public static String seventhReservedSetting = "null";
    public static String eighthReservedSetting = "null";
    public static String ninthReservedSetting = "null";
    public static String interstitialUnitId = "null"; //[inter]
    public static String tenthReservedSetting = "null";
    public static String rewardedUnitId; //[rewarded]
    public static String primaryUnitId;
    public static String secondaryUnitId;
    public static String tertiaryUnitId;
    public static String adUnitId;
    public static String blockStatus;
    public static String popupStatus;
    public static String popupTitle;
    public static String popupDescription;
    public static String popupIconUrl;
    public static String popupPackageName;

    public ApiConfig () {
        listMusicUrl = baseUrl+"listmusic";
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getListMusicUrl() {
        return listMusicUrl;
    }
}
