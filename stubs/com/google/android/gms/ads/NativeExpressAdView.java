/*
 * Stand-in for the Google Mobile Ads SDK (stubs/): there is no ad network here. Only the members
 * that the app calls. The app only declares fields of this type.
 */
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the real class.
 */
public class NativeExpressAdView {
}
