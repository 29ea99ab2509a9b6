package com.google.android.gms.ads;

/** Stand-in for AdListener, under its compiled name. A failed load reports E, which hands on to the older z. */
public abstract class c_2 {

    public void N() {
    }

    public void E(m error) {
        z(0);
    }

    public void z(int errorCode) {
    }

    public void y() {
    }
}
