package com.evlador.conceptofgod.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.evlador.conceptofgod.R;

public final class SplashActivity extends AppCompatActivity
{
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The window feature must be requested before the content view is set; requesting it later
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        this.handler.postDelayed(new SplashActivity.LaunchMainRunnable(), 1000L);
    }

    @Override
    protected void onDestroy()
    {
        // A splash left before its second is up does not open the main screen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs once, one second after onCreate, unless the splash is destroyed first.
     */
    public final class LaunchMainRunnable implements Runnable
    {
        @Override
        public void run()
        {
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            SplashActivity.this.finish();
        }
    }
}
