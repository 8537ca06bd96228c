/*
 * Sets up process-wide behaviour once at application start, before any activity is created. It
 * applies the saved theme preference as the night mode, installs a ViewPump whose one interceptor
 * gives inflated views a default font asset, and on Android 8 and later registers the notification
 * channel. Activities see the font only if they wrap their base context with
 * ViewPumpContextWrapper, as MainActivity does.
 */
package com.elrevio.prophetssalat;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The theme runs first so the night mode is already set when the first activity is
        // created. A missing preference reads as "default", which applyTheme maps to following the
        // system.
        applyTheme(PreferenceManager.getDefaultSharedPreferences(this).getString("themePref", "default"));

        // installs the view pump with the app-wide font interceptor
        List<CalligraphyInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Kalpurush.ttf").setFontAttrId(R.attr.fontPath).build()));
        List<Interceptor> interceptorList;
        // Exactly one interceptor is added just above, so the singletonList branch is the one
        // taken. The other branches only matter if more interceptors are added.
        if (interceptors.size() == 0) {
            interceptorList = Collections.emptyList();
        } else if (interceptors.size() == 1) {
            interceptorList = Collections.singletonList(interceptors.get(0));
        } else {
            interceptorList = new ArrayList<>(interceptors);
        }
        ViewPump.Builder viewPump = ViewPump.builder();
        for (Interceptor interceptor : interceptorList) {
            viewPump.addInterceptor(interceptor);
        }
        ViewPump.init(viewPump.build());

        // Push notifications are posted on this channel, which Android 8 and later require.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not make a duplicate, so running
            // this on every start is harmless.
            NotificationChannel channel = new NotificationChannel("firebaseNotification", getString(R.string.firebaseDialogTitle), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * Applies a "themePref" value as the app's night mode: "light" turns it off, "dark" on, and
     * anything else follows the system.
     */
    public static void applyTheme(String theme) {
        if ("light".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
