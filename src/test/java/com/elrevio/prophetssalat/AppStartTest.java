/*
 * Checks one full start with saved settings. Preferences for a dark theme and keep-screen-on are
 * written, and the Application's onCreate runs again before MainActivity starts. The test then
 * asserts the night mode, the window flag and the toolbar title. It also checks the three home
 * rows with the first row's text and font, a font span on a drawer menu title, and the test device
 * list given to the interstitial ad.
 */
package com.elrevio.prophetssalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prophets.FontSpan;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void startAppliesSavedSettingsAndShowsTheHomeList() {
        Application app = RuntimeEnvironment.getApplication();
        // commit saves at once, before onCreate is called again so that start-up reads these
        // settings; Robolectric already ran it once without them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("themePref", "dark").putBoolean("KeepScreenOn", true).commit();
        app.onCreate();
        MainActivity activity = start();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.prophets_salat_sub_RV);
        // Three rows, as many as the section arrays ProphetsFragment indexes by row.
        assertEquals(3, list.getChildCount());
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("\u09aa\u09c7\u09b6 \u09b2\u09ab\u09af", row.getText().toString());
        // the font interceptor gave the row the app's font
        assertSame(TypefaceUtils.load(activity.getAssets(), "fonts/Kalpurush.ttf"), row.getTypeface());
        // The drawer menu item at index 4 must carry exactly one FontSpan over its title.
        Spanned menuTitle = (Spanned) activity.navigationView.getMenu().getItem(4).getTitle();
        assertEquals(1, menuTitle.getSpans(0, menuTitle.length(), FontSpan.class).length);
        assertEquals(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB"), activity.interstitialAd.loadedTestDeviceIds);
    }
}
