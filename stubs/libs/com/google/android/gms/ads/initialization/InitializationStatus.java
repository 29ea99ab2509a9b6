package com.google.android.gms.ads.initialization;

/** Stand-in for the initialization status. */
public class InitializationStatus {
}
