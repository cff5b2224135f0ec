/*
 * Both arguments are ignored, whereas the real call starts the ads service.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads service's start-up call: it reaches no ad network.
 */
public final class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
