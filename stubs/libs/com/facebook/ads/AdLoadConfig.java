package com.facebook.ads;

/** Stand-in for Audience Network's load settings of an ad: the listener that its load reports to. */
public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
