/*
 * Stand-in for the Google Mobile Ads SDK (stubs/): there is no ad network here. Only the members
 * that the app calls.
 */
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Holds no dimensions; the real BANNER is 320x50 dp.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
