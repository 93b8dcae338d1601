/*
 * Stand-in for the Google Mobile Ads SDK (stubs/): there is no ad network here. Only the members
 * that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
