/*
 * Application subclass that enables multidex loading while the base context is attached, then
 * initializes the Mobile Ads SDK once per process in onCreate with the app id read from string
 * resources.
 */
package com.evlador.conceptofgod.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.evlador.conceptofgod.R;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Application class
 */
public final class App extends Application {

    static {
        new Companion(null);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, ahead of onCreate, so classes from secondary dex files can be loaded by
        // onCreate and everything after it.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
    }
}
