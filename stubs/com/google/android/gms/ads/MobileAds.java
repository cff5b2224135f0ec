package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's start-up call, in the form the app calls it: it reaches no ad network.
 */
public final class MobileAds {

    public static void a(Context context, String appId) {
    }
}
