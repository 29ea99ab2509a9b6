package com.google.android.ump;

/** Stand-in for a consent form error. */
public class FormError {
}
