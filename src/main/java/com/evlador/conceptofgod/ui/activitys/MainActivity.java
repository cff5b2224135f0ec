/*
 * Hosts a navigation drawer and a fragment container. onCreate starts crash reporting, inflates
 * the layout, makes the toolbar the action bar, wires the drawer, and shows the home fragment on
 * first creation. A drawer item tap closes the drawer, then goes through a static call* helper to
 * a private action. The action swaps the fragment in R.id.container, shows the disclaimer dialog,
 * or launches a store or share intent. Views are fetched through findViewCached, which keeps each
 * id's lookup in a per-activity map.
 */
package com.evlador.conceptofgod.ui.activitys;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.evlador.conceptofgod.R;
import com.evlador.conceptofgod.fragment.AboutUsFragment;
import com.evlador.conceptofgod.fragment.HomeFragment;
import com.google.android.material.navigation.NavigationView;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {

    private HashMap viewCache;

    /**
     * Replaces whatever fragment is in the container with a new HomeFragment, without adding to
     * the back stack, so Back does not return to the previous fragment.
     */
    private void showHomeFragment() {
        HomeFragment homeFragment = new HomeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, homeFragment);
        transaction.commit();
    }

    private void openPublisherPage() {
        // Like rateApp, falls back to the web store when no activity handles the market scheme.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:Example Publisher")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher")));
        }
    }

    /**
     * Sends plain text whose subject is the app name and whose body is a store details link ending
     * in this package name, shown through a chooser titled share_this_app_text.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_this_app_text)));
    }

    /**
     * The market scheme is tried first; when no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same listing is opened as a web URL instead.
     */
    private void rateApp() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Registers the Crashlytics kit with Fabric; onCreate calls this before setContentView, so
     * layout inflation and drawer setup run with crash reporting active.
     */
    private void initCrashlytics() {
        Fabric.with(this, new Crashlytics());
    }

    /**
     * Both transactions replace the container with the same fragment instance; only the first one
     * also registers it under AboutUsFragment's tag.
     */
    private void showAboutUsFragment() {
        AboutUsFragment fragment = AboutUsFragment.companion.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, AboutUsFragment.companion.getTag());
        transaction.commit();

        FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
        transaction2.replace(R.id.container, fragment);
        transaction2.commit();
    }

    /**
     * Shows a one-button dialog with the disclaimer string; the Ok button uses the shared no-op
     * listener, so pressing it only dismisses the dialog.
     */
    private void showDisclaimer() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Disclaimer");
        builder.setMessage(getString(R.string.disclaimer));
        builder.setPositiveButton("Ok", NoOpClickListener.INSTANCE);
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The map is created on first use. A cached view is returned directly; otherwise findViewById
     * runs and its result is stored. A null result is stored too, but get then returns null again,
     * so a later call repeats the lookup. Results depend on the layout set in onCreate.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCrashlytics();
        setContentView(R.layout.activity_main);

        new ProgressBar(this);

        // The same cached toolbar is passed to the drawer toggle in setupNavigationDrawer, so it
        // must be installed as the action bar first.
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar));
        setupNavigationDrawer();
        // Runs on the first creation only; on recreation the fragment manager restores the
        // fragment that was shown.
        if (savedInstanceState == null) {
            showHomeFragment();
        }
    }

    /**
     * Installs the item listener on the navigation view and an ActionBarDrawerToggle linking the
     * drawer layout and toolbar. Adding the toggle as a drawer listener makes its icon follow
     * drawer slides, and syncState matches the icon to the drawer's current open or closed state.
     */
    public final void setupNavigationDrawer() {
        ((NavigationView) findViewCached(R.id.navigationView)).setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem menuItem) {
                // Each listed item calls closeDrawers() on the drawer layout before its action. The listener
                // returns true for every id, including unlisted ones, so the tapped item is shown
                // as selected.
                switch (menuItem.getItemId()) {
                    case R.id.menuAboutUs:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callShowAboutUsFragment(MainActivity.this);
                        break;
                    case R.id.menuDisclaimer:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callShowDisclaimer(MainActivity.this);
                        break;
                    case R.id.menuHome:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callShowHomeFragment(MainActivity.this);
                        break;
                    case R.id.menuMorePublication:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callOpenPublisherPage(MainActivity.this);
                        break;
                    case R.id.menuRateApp:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callRateApp(MainActivity.this);
                        break;
                    case R.id.menuShare:
                        ((DrawerLayout) findViewCached(R.id.drawerLayout)).closeDrawers();
                        callShareApp(MainActivity.this);
                        break;
                }
                return true;
            }
        });
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                (DrawerLayout) findViewCached(R.id.drawerLayout),
                (Toolbar) findViewCached(R.id.toolbar),
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };

        DrawerLayout drawer = (DrawerLayout) findViewCached(R.id.drawerLayout);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Each call* helper forwards to the matching private action on the given activity; the drawer
     * item listener calls them with MainActivity.this.
     */
    public static final void callRateApp(MainActivity activity) {
        activity.rateApp();
    }

    public static final void callShareApp(MainActivity activity) {
        activity.shareApp();
    }

    public static final void callOpenPublisherPage(MainActivity activity) {
        activity.openPublisherPage();
    }

    public static final void callShowHomeFragment(MainActivity activity) {
        activity.showHomeFragment();
    }

    public static final void callShowDisclaimer(MainActivity activity) {
        activity.showDisclaimer();
    }

    public static final void callShowAboutUsFragment(MainActivity activity) {
        activity.showAboutUsFragment();
    }

}
