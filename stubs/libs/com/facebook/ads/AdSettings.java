package com.facebook.ads;

/** Stand-in for Audience Network's settings; test devices mean nothing to the plain stand-in. */
public class AdSettings {

    public static void addTestDevice(String deviceId) {
    }
}
