/*
 * Exercises MainActivity's navigation drawer under Robolectric. Each test opens the drawer, fires
 * one menu item through tap, and checks the outcome: the fragment in the container, the disclaimer
 * dialog, or the intent started for sharing, rating or more publications. tap also requires the
 * drawer to close after every item. The controller is kept so a test can recreate the activity,
 * after which main must be read again.
 */
package com.evlador.conceptofgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.evlador.conceptofgod.fragment.AboutUsFragment;
import com.evlador.conceptofgod.fragment.HomeFragment;
import com.evlador.conceptofgod.ui.activitys.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity main = controller.get();

    /** Opens the drawer, taps the item on the real NavigationView and checks that the drawer closed. */
    private void tap(int itemId) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Passing false opens without animation, so the drawer counts as open at once.
        drawer.openDrawer(Gravity.START, false);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(itemId, 0);
        // The drawer slides shut as it is drawn: let the slide's time pass, then take the frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is the step a drawn frame would run; it moves the drawer by the elapsed
        // time, and the idle that follows runs what it posted, which marks the drawer closed.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private Fragment shown() {
        // The container holds whichever fragment the last menu choice put there.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void homeShowsChapterList() {
        tap(R.id.menuHome);
        assertTrue(shown() instanceof HomeFragment);
        // Robolectric resets dialog tracking between tests, so null means choosing Home showed no
        // dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutUsShowsDetailsThenHomeShowsListAgain() {
        tap(R.id.menuAboutUs);
        // The tag is looked up as the activity must register it, exact case included.
        Fragment about = main.getSupportFragmentManager().findFragmentByTag("AboutusFragment");
        assertTrue(about instanceof AboutUsFragment);
        assertEquals(about, shown());
        View view = about.getView();
        assertNotNull(((ImageView) view.findViewById(R.id.imgIcon)).getDrawable());
        assertEquals("Concept of God", ((TextView) view.findViewById(R.id.txtAppName)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.txtCopyrights).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.txtWebsite).getVisibility());
        assertEquals("Ad", ((AdView) view.findViewById(R.id.adView)).getText().toString());

        // Turning the device keeps the details shown.
        controller.recreate();
        // recreate builds a new activity instance, so the old reference would point at the
        // destroyed one.
        main = controller.get();
        // The fragment manager must restore About Us rather than fall back to the home list.
        assertTrue(shown() instanceof AboutUsFragment);

        tap(R.id.menuHome);
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void disclaimerShowsDialogThatOkCloses() {
        tap(R.id.menuDisclaimer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The androidx AlertDialog lays out its title under the appcompat id, not the platform
        // one.
        assertEquals("Disclaimer", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(main.getString(R.string.disclaimer),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click dismisses through a message posted to the main looper, so it must be
        // idled before isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Closing the dialog leaves the home list in place beneath it.
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void shareOffersChooserForStoreLink() {
        tap(R.id.menuShare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share request in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Concept of God", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.evlador.conceptofgod",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppOpensMarketElseWebStore() {
        tap(R.id.menuRateApp);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // By default Robolectric does not check that an activity can handle an intent, so the
        // market link starts unopposed.
        assertEquals(Uri.parse("market://details?id=com.evlador.conceptofgod"), market.getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.evlador.conceptofgod");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checking on, starting an intent that nothing resolves throws; only the web link is
        // registered, so the market launch fails and the app must fall back to the web store.
        shadowOf(main.getApplication()).checkActivities(true);
        tap(R.id.menuRateApp);
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void morePublicationsSearchesPublisher() {
        tap(R.id.menuMorePublication);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri equality compares the whole text, so the app must build exactly this query, space
        // included.
        assertEquals(Uri.parse("market://search?q=pub:Example Publisher"), view.getData());
    }
}
