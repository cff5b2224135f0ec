/*
 * The kits passed in are ignored, whereas the real call starts each one.
 */
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for the crash reporting service's start-up: nothing is reported anywhere.
 */
public final class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
