package com.google.android.ump;

/** Stand-in for the consent request parameters and their builder. */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
