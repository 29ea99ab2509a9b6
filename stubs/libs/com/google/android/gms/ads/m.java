package com.google.android.gms.ads;

/** Stand-in for a load error, under its compiled name. */
public class m {
    private final String message;

    m(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
