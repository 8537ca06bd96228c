/*
 * Exercises MainActivity's navigation: each drawer item, the back key, the toolbar's up arrow and
 * the settings screen. Each drawer pick, made with the drawer opened without animation and then
 * settled, must leave its screen in the main container. It must also leave the drawer closed, the
 * back stack empty and the drawer indicator on. Back must close an open drawer before it pops the
 * stack. Settings must apply and save keep-screen-on and map each theme value to a night mode.
 */
package com.elrevio.prophetssalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import app.prophets.ui.AboutUsFragment;
import app.prophets.ui.BookInfoFragment;
import app.prophets.ui.DonateFragment;
import app.prophets.ui.ProphetsFragment;
import app.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTestBase {

    @Test
    public void drawerItemShowsItsScreenAndClosesTheDrawer() {
        MainActivity activity = start();
        // Tapping the first chapter puts a sub-list on the back stack, so every drawer pick must
        // also clear it.
        tapRow(activity, 0);
        int[] items = {R.id.nav_book_info, R.id.nav_donate, R.id.nav_about_us, R.id.nav_settings, R.id.nav_home};
        Class<?>[] screens = {BookInfoFragment.class, DonateFragment.class, AboutUsFragment.class, SettingsFragment.class, ProphetsFragment.class};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation leaves the drawer fully open at once; settle then finishes
            // the closing slide that picking an item starts.
            activity.drawerLayout.openDrawer(Gravity.START, false);
            activity.navigationView.getMenu().performIdentifierAction(items[i], 0);
            settle(activity);
            assertEquals(screens[i], shown(activity).getClass());
            assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
            assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
            assertTrue(MainActivity.drawerToggle.isDrawerIndicatorEnabled());
            if (i == 0) {
                assertEquals(activity.getString(R.string.book_info_text), ((TextView) activity.findViewById(R.id.text)).getText().toString());
            }
        }
    }

    @Test
    public void backClosesAnOpenDrawerBeforePoppingTheStackAndUpGoesBack() {
        MainActivity activity = start();
        tapRow(activity, 0);
        activity.drawerLayout.openDrawer(Gravity.START, false);
        // With the drawer open, the first back only closes it, and the sub-list stays on the stack
        // with a count of 1.
        activity.onBackPressed();
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        settle(activity);
        assertEquals(ProphetsFragment.class, shown(activity).getClass());
        assertTrue(MainActivity.drawerToggle.isDrawerIndicatorEnabled());
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        tapRow(activity, 2);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(1).performClick(); // the up arrow
        settle(activity);
        // Up must return home just as back does and bring the drawer indicator back.
        assertEquals(ProphetsFragment.class, shown(activity).getClass());
        assertTrue(MainActivity.drawerToggle.isDrawerIndicatorEnabled());

        // From home there is nothing to pop, so back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsApplyAndSaveTheSwitchAndTheTheme() {
        MainActivity activity = start();
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        settle(activity);
        SettingsFragment settings = (SettingsFragment) shown(activity);
        assertEquals(activity.getString(R.string.action_settings), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(activity.navigationView.getMenu().getItem(4).isChecked());

        settings.getListView().getChildAt(1).performClick(); // the keep-screen-on switch
        // The click must set the window flag at once as well as save true under KeepScreenOn.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("KeepScreenOn", false));

        ListPreference theme = settings.findPreference("themePref");
        String[] values = {"light", "default", "dark"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_YES};
        for (int i = 0; i < values.length; i++) {
            // callChangeListener runs the preference's change listener without saving, so each
            // value's night mode is checked on its own, and the listener must accept the value.
            assertTrue(theme.callChangeListener(values[i]));
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
        }
        // setValue is what saves, so the stored string is then read back under themePref.
        theme.setValue("dark");
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(activity).getString("themePref", null));
    }
}
