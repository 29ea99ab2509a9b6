package com.facebook.ads;

/** Stand-in for Audience Network's ad type; a plain ad stand-in that shows no real ads. */
public interface Ad {
}
