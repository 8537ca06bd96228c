package app.prophets;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the welcome dialog, shared by MainActivity, which counts launches in the
 * "welcome_dialog" preferences, and the dialog's buttons.
 */
public class WelcomeDialog {
    /**
     * Set by MainActivity. The welcome buttons use these, with prefs being the "welcome_dialog"
     * file.
     */
    public static Context context;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    /** extra_days, in milliseconds. */
    public static long extraDays;
    public static long extraLaunches;
}
