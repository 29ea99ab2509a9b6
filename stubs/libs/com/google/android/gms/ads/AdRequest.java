package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for an ad request and its builder; the plain stand-in reads no extras. */
public class AdRequest {

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
