package b.s;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * State of the welcome dialog, shared by MainActivity and the dialog's buttons, and the app-wide
 * setting that takes effect at once: the theme.
 */
public class m {
    public static Context e;
    /** The "welcome_dialog" preferences. */
    public static SharedPreferences c_4;
    public static SharedPreferences.Editor d;
    /** extra_days, in milliseconds. */
    public static long a;
    /** extra_launches. */
    public static long b_4;

    /**
     * Applies a "themePref" value as the app's night mode: "light" turns it off, "dark" on, and
     * anything else follows the system.
     */
    public static void c(String theme) {
        if ("light".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(theme)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
