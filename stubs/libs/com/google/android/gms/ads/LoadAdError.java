package com.google.android.gms.ads;

/** Stand-in for a load error. */
public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    /**
     * Gives only the message, while the library's LoadAdError string also carries the error's code
     * and domain.
     */
    @Override
    public String toString() {
        return message;
    }
}
