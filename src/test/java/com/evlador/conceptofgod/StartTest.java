/*
 * Finds the app's launcher screen through the package manager instead of naming it, and checks
 * that it shows the app name. After a second of main-looper time it must start MainActivity and
 * finish itself. The main screen built from that intent must list eleven chapters. The Application
 * class must be App.
 */
package com.evlador.conceptofgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlador.conceptofgod.base.App;
import com.evlador.conceptofgod.ui.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evlador.conceptofgod");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Concept of God", ((TextView) content.getChildAt(0)).getText().toString());

        assertFalse(splash.isFinishing());
        // The hand-off must happen within one second of scheduled time; until then the splash is
        // not finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.listview);
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
