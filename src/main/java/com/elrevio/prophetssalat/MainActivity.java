/*
 * Runs the app's single screen: a toolbar and navigation drawer around a fragment container that
 * starts with ProphetsFragment and is swapped when a drawer item is picked. onCreate also runs two
 * launch-count gates, one for a rating dialog and one for a welcome dialog, fills static strings
 * with device and version details, builds a receiver for push events and starts loading an
 * interstitial ad. The receiver is registered in onResume and unregistered in onPause, so push
 * dialogs can only appear while this activity is in the foreground. Back and home navigation pop
 * the fragment back stack and turn the drawer indicator back on once the stack is empty.
 */
package com.elrevio.prophetssalat;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import app.prophets.AppRater;
import app.prophets.FontSpan;
import app.prophets.MessageDialogListener;
import app.prophets.RatingDialogNegativeListener;
import app.prophets.RatingDialogNeutralListener;
import app.prophets.RatingDialogPositiveListener;
import app.prophets.WelcomeDialog;
import app.prophets.WelcomeDialogNegativeListener;
import app.prophets.WelcomeDialogNeutralListener;
import app.prophets.WelcomeDialogPositiveListener;
import app.prophets.ui.AboutUsFragment;
import app.prophets.ui.BookInfoFragment;
import app.prophets.ui.DonateFragment;
import app.prophets.ui.ProphetsFragment;
import app.settings.SettingsFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Built in onCreate and registered only between onResume and onPause, so it must exist before
     * the first onResume.
     */
    public BroadcastReceiver notificationReceiver;
    /**
     * Text of the last "pushNotification" broadcast; the dialog that broadcast opens reads it back
     * from here.
     */
    public String pushMessage;
    /**
     * Static and assigned in onCreate; onBackPressed, onOptionsItemSelected and
     * onNavigationItemSelected all dereference it to switch between the drawer icon and the up
     * arrow.
     */
    public static ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Multi-line report of app version and device build fields, rebuilt on every onCreate. It is
     * static, so other code can read it without a reference to the activity.
     */
    public static String deviceInfo;
    public static String sdkInfo;
    public NavigationView navigationView;
    public InterstitialAd interstitialAd;

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These drawer screens are created once per activity instance and reused each time their item
     * is picked, so a screen keeps the same fragment object while the activity lives.
     */
    public Fragment bookInfoFragment = new BookInfoFragment();
    public Fragment donateFragment = new DonateFragment();
    public Fragment settingsFragment = new SettingsFragment();
    public Fragment aboutUsFragment = new AboutUsFragment();

    /**
     * Caches the support fragment manager; the methods below fetch it again with
     * getSupportFragmentManager rather than read this field.
     */
    public MainActivity() {
        this.fragmentManager = this.getSupportFragmentManager();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context so the font interceptor installed in App applies to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        // The drawer is looked up again on each back press instead of relying on the field set in
        // onCreate.
        this.drawerLayout = findViewById(R.id.drawer_layout);
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.START);
        } else {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // Flushes committed but not yet executed transactions so the back stack count below
            // includes them; without this, a just-added entry could be missed and back would leave
            // the activity.
            fragmentManager.executePendingTransactions();
            if (fragmentManager.getBackStackEntryCount() < 1) {
                // With an empty back stack, default handling runs and finishes the activity.
                super.onBackPressed();
            } else {
                fragmentManager.executePendingTransactions();
                fragmentManager.popBackStack();
                // Runs the pop at once so the count reflects it; when the last entry is gone, the
                // up arrow turns back into the drawer icon.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() < 1) {
                    drawerToggle.setDrawerIndicatorEnabled(true);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept for the Html.fromHtml choice and for the device and SDK strings built later.
        int sdkVersion = Build.VERSION.SDK_INT;
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setTitle(this.getString(R.string.app_name));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A saved state means the fragment manager is restoring the existing fragment, so adding
        // ProphetsFragment again would put a second copy in the container. The "MAIN_FRAGMENT" tag
        // is the same one drawer navigation uses when it replaces the screen.
        if (savedInstanceState == null) {
            ProphetsFragment fragment = new ProphetsFragment();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.main_container, fragment, "MAIN_FRAGMENT");
            fragmentTransaction.commit();
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // counts launches and asks for a rating after 10 launches and 5 days
        AppRater.context = this;
        AppRater.appPackageName = getPackageName();
        AppRater.prefs = AppRater.context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once "dontshowagain" is true in the "apprater" preferences, launches are no longer
        // counted and the dialog never appears. The counter rises on every onCreate, including
        // when the activity is recreated.
        if (!AppRater.prefs.getBoolean("dontshowagain", false)) {
            AppRater.editor = AppRater.prefs.edit();
            AppRater.extraDays = AppRater.prefs.getLong("extra_days", 0L);
            AppRater.extraLaunches = AppRater.prefs.getLong("extra_launches", 0L);
            long launchCount = AppRater.prefs.getLong("launch_count", 0L) + 1L;
            AppRater.editor.putLong("launch_count", launchCount);
            long firstLaunch = AppRater.prefs.getLong("date_firstlaunch", 0L);
            // A stored value of 0 means no first launch has been recorded yet, so the current time
            // becomes the start of the waiting period.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                AppRater.editor.putLong("date_firstlaunch", firstLaunch);
            }
            // With both extra values at 0, the dialog needs launchCount of at least 10 and the
            // clock at least 432,000,000 ms (5 × 86,400,000) past the first launch. For example,
            // the 10th launch on day 3 fails the time test and the 12th launch on day 6 passes.
            // The stored extra values raise both thresholds.
            if (launchCount >= AppRater.extraLaunches + 10L && System.currentTimeMillis() >= firstLaunch + 432000000L + AppRater.extraDays) {
                AlertDialog.Builder ratingDialog = new AlertDialog.Builder(AppRater.context);
                ratingDialog.setTitle("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u099f\u09bf\u0982 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0995\u09be\u099b\u09c7 \u0985\u09a8\u09c7\u0995 \u0995\u09bf\u099b\u09c1!");
                ratingDialog.setMessage("\u09b0\u09be\u09b8\u09c2\u09b2\u09c1\u09b2\u09cd\u09b2\u09be\u09b9 (\u09b8:) \u09ac\u09b2\u09c7\u099b\u09c7\u09a8, \u201c\u09af\u09c7 \u09ac\u09cd\u09af\u0995\u09cd\u09a4\u09bf \u09ae\u09be\u09a8\u09c1\u09b7\u09c7\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf \u0995\u09c3\u09a4\u099c\u09cd\u099e\u09a4\u09be \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09c7 \u09a8\u09be, \u09b8\u09c7 \u0986\u09b2\u09cd\u09b2\u09be\u09b9\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf\u0993 \u0995\u09c3\u09a4\u099c\u09cd\u099e\u09a4\u09be \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09c7\u09a8\u09be\u0964\u201d\n[\u09b8\u09c1\u09a8\u09be\u09a8\u09c7 \u0986\u09ac\u09c1 \u09a6\u09be\u0989\u09a6 \u09ea\u09ee\u09e7\u09e7] \n\n\u098f\u0995\u099f\u09c1 \u0995\u09b7\u09cd\u099f \u0995\u09b0\u09c7 \u09eb \u09b8\u09cd\u099f\u09be\u09b0 (\u2b50\u2b50\u2b50\u2b50\u2b50) \u09b0\u09c7\u099f\u09bf\u0982 \u0993 \u09b8\u09c1\u09a8\u09cd\u09a6\u09b0 \u098f\u0995\u099f\u09bf \u09b0\u09bf\u09ad\u09bf\u0993 \u09b2\u09bf\u0996\u09c7 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0986\u09b0\u0993 \u0995\u09be\u099c \u0995\u09b0\u09be\u09b0 \u0985\u09a8\u09c1\u09aa\u09cd\u09b0\u09c7\u09b0\u09a3\u09be \u09a6\u09bf\u09a8\u0964");
                RatingDialogPositiveListener positiveListener = new RatingDialogPositiveListener();
                ratingDialog.setPositiveButton("\u09b0\u09c7\u099f\u09bf\u0982 \u09a6\u09bf\u09ac", positiveListener);
                RatingDialogNegativeListener negativeListener = new RatingDialogNegativeListener();
                ratingDialog.setNegativeButton("\u09a6\u09bf\u09ac \u09a8\u09be", negativeListener);
                RatingDialogNeutralListener neutralListener = new RatingDialogNeutralListener();
                ratingDialog.setNeutralButton("\u09aa\u09b0\u09c7 \u09a6\u09bf\u09ac \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9", neutralListener);
                ratingDialog.show();
            }
            // The editor is applied after the dialog is shown, so the new count and first-launch
            // time are saved whether or not the dialog appears.
            AppRater.editor.apply();
        }

        // shows the welcome dialog after 20 launches and 15 days
        WelcomeDialog.context = this;
        WelcomeDialog.prefs = getSharedPreferences("welcome_dialog", Context.MODE_PRIVATE);
        // Works like the rating gate but uses its own "welcome_dialog" preferences, so its
        // counters and first-launch time are independent.
        if (!WelcomeDialog.prefs.getBoolean("dontshowagain", false)) {
            WelcomeDialog.editor = WelcomeDialog.prefs.edit();
            WelcomeDialog.extraDays = WelcomeDialog.prefs.getLong("extra_days", 0L);
            WelcomeDialog.extraLaunches = WelcomeDialog.prefs.getLong("extra_launches", 0L);
            long launchCount = WelcomeDialog.prefs.getLong("launch_count", 0L) + 1L;
            WelcomeDialog.editor.putLong("launch_count", launchCount);
            long firstLaunch = WelcomeDialog.prefs.getLong("date_firstlaunch", 0L);
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis();
                WelcomeDialog.editor.putLong("date_firstlaunch", firstLaunch);
            }
            // With zero extras this needs at least 20 launches and 1,296,000,000 ms (15 ×
            // 86,400,000) since the first launch.
            if (launchCount >= WelcomeDialog.extraLaunches + 20L && System.currentTimeMillis() >= firstLaunch + 1296000000L + WelcomeDialog.extraDays) {
                AlertDialog.Builder welcomeDialog = new AlertDialog.Builder(WelcomeDialog.context, R.style.RatingDialog);
                welcomeDialog.setTitle(WelcomeDialog.context.getString(R.string.firebaseDialogTitle));
                String welcomeText = WelcomeDialog.context.getResources().getString(R.string.welcome_text);
                // The flag form of fromHtml exists only from Android 7 (API 24); older versions
                // use the single-argument form.
                Spanned welcomeMessage = sdkVersion >= Build.VERSION_CODES.N ? Html.fromHtml(welcomeText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(welcomeText);
                welcomeDialog.setMessage(welcomeMessage);
                WelcomeDialogPositiveListener positiveListener = new WelcomeDialogPositiveListener();
                welcomeDialog.setPositiveButton("\u09a0\u09bf\u0995 \u0986\u099b\u09c7", positiveListener);
                WelcomeDialogNegativeListener negativeListener = new WelcomeDialogNegativeListener();
                welcomeDialog.setNegativeButton("\u0986\u09b0 \u09a6\u09c7\u0996\u09be\u09ac\u09c7\u09a8 \u09a8\u09be", negativeListener);
                WelcomeDialogNeutralListener neutralListener = new WelcomeDialogNeutralListener();
                welcomeDialog.setNeutralButton("\u09aa\u09b0\u09c7 \u0995\u09b0\u09ac\u09cb \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9", neutralListener);
                welcomeDialog.show();
            }
            WelcomeDialog.editor.apply();
        }

        String manufacturerName = Build.MANUFACTURER;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;
        String cpuAbi = Build.CPU_ABI;
        String os = Build.VERSION.RELEASE;
        // Starts with a fixed header line, then the app version and version code written as
        // literals, then Build fields one per line, and ends with a blank line.
        deviceInfo = "---\u09a6\u09df\u09be\u0995\u09b0\u09c7 \u098f\u0987 \u099f\u09c7\u0995\u09cd\u09b8\u099f\u099f\u09bf \u09ae\u09c1\u099b\u09ac\u09c7\u09a8 \u09a8\u09be---" + "\n" +"App version: "+"2.2"+"\n"+"Version code: "+"180000072"+"\n" +"Manufacturer: " + manufacturerName + "\nModel: " + model + "\nDevice: " + device + "\nProduct: " + product + "\nCPU: " + cpuAbi + "\nBoard :" + Build.BOARD + "\nOS version: " + os + "\nSDK: " + sdkVersion + "\n\n";
        // For example, on SDK 29 this gives "[SDK :29 v :2.2_180000072]".
        sdkInfo = "[SDK :" +sdkVersion+" v :"+"2.2"+"_"+"180000072"+"]";
        String myTag = "info";
        Log.e(myTag, deviceInfo);
        // Handles both local broadcasts registered in onResume: "registrationComplete" subscribes
        // this device to the "global" messaging topic, and "pushNotification" shows the "message"
        // extra in a dialog whose button is handled by MessageDialogListener.
        // LocalBroadcastManager delivers on the main thread, so the dialog can be built here
        // directly.
        this.notificationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    pushMessage = intent.getStringExtra("message");
                    MainActivity activity = MainActivity.this;
                    AlertDialog.Builder messageDialog = new AlertDialog.Builder(activity);
                    String title = activity.getString(R.string.firebaseDialogTitle);
                    messageDialog.setTitle(title);
                    messageDialog.setMessage(activity.pushMessage);
                    messageDialog.setPositiveButton(activity.getResources().getString(R.string.jazakallah), new MessageDialogListener(activity));
                    messageDialog.show();
                }
            }
        };
        ViewGroup contentFrameLayout = this.findViewById(android.R.id.content);
        ViewGroup parentView = (ViewGroup) contentFrameLayout.getChildAt(0);
        // The preference is read only here, so a change takes effect the next time the activity is
        // created; the flag is cleared when the preference is off, so it is not left on from an
        // earlier state.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("KeepScreenOn", false)) {
            this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        // Stored in the static field that the navigation methods use to switch between the drawer
        // icon and the up arrow.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // registers the toggle as a drawer listener
        drawerLayout.addDrawerListener(drawerToggle);
        // syncs the toggle indicator with the current drawer state
        drawerToggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        final Menu mainMenu = navigationView.getMenu();
        // Applies the menu font to each top-level item and to the items of its submenu, one level
        // deep.
        for (int i = 0; i < mainMenu.size(); i++) {
            MenuItem menuItem = mainMenu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }
            applyFontToMenuItem(menuItem);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Registers the listed device id as a test device through the request configuration before
        // the interstitial starts loading. The ad is only loaded here; nothing in this class shows
        // it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.InterstitialAds));
        ArrayList<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ArrayList<String> configuredDeviceIds = new ArrayList<>();
        configuredDeviceIds.clear();
        configuredDeviceIds.addAll(testDeviceIds);
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, configuredDeviceIds, null));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        this.interstitialAd.loadAd(adRequestBuilder.build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // lets the drawer toggle handle the home button first
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The toggle consumes home only while its drawer indicator is enabled, so home reaches
        // here when the up arrow is showing, and it pops one back stack entry.
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            fragmentManager.popBackStack();
            // Runs the pop at once so the count reflects it before deciding whether to show the
            // drawer icon again.
            fragmentManager.executePendingTransactions();
            if (fragmentManager.getBackStackEntryCount() < 1) {
                drawerToggle.setDrawerIndicatorEnabled(true);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each drawer item shows its screen at the root of the fragment stack.
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_book_info) {
            fragment = bookInfoFragment;
        } else if (id == R.id.nav_donate) {
            fragment = donateFragment;
        } else if (id == R.id.nav_about_us) {
            fragment = aboutUsFragment;
        } else if (id == R.id.nav_settings) {
            fragment = settingsFragment;
        } else {
            // Any other item id, including the main entry, gets a new ProphetsFragment each time
            // rather than a reused instance.
            fragment = new ProphetsFragment();
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Passing null with the inclusive flag pops every back stack entry; doing it immediately
        // empties the stack before the replace is committed, so the picked screen becomes the root
        // and back from it leaves the activity.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.main_container, fragment, "MAIN_FRAGMENT").commit();
        drawerToggle.setDrawerIndicatorEnabled(true);
        // The toolbar title follows the picked item's title.
        this.getSupportActionBar().setTitle(item.getTitle());
        this.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onPause() {
        // Paired with the two registrations in onResume; while paused, push broadcasts reach no
        // dialog.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.notificationReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same receiver is registered under two filters, one per action its onReceive checks.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.notificationReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.notificationReceiver, new IntentFilter("pushNotification"));
        NotificationManager manager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Coming to the foreground removes every notification this app has posted.
            manager.cancelAll();
        }
    }

    /**
     * The position indexes top-level drawer items only; submenu items are not counted.
     */
    public void setCheckedMenuItem(int position) {
        this.navigationView.getMenu().getItem(position).setChecked(true);
    }

    /**
     * Gives a menu item title the same font asset App sets as the default for inflated views, by
     * spanning the whole title with a FontSpan that holds the typeface. The inclusive-inclusive
     * flag extends the span to text later inserted at either end. The typeface is loaded from
     * assets again on every call.
     */
    public final void applyFontToMenuItem(MenuItem mi) {
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Kalpurush.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new FontSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

}
