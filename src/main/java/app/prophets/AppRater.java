package app.prophets;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * State of the rating prompt, shared by MainActivity, which counts launches in the "apprater"
 * preferences, and the prompt's buttons.
 */
public class AppRater {
    /**
     * MainActivity sets these before the prompt shows, and the button listeners read them as they
     * are.
     */
    public static Context context;
    public static String appPackageName;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    /** extra_days, in milliseconds. */
    public static long extraDays;
    public static long extraLaunches;

    /**
     * Postpones a launch-count prompt: extra_launches becomes the launches counted so far and
     * extra_days the time since the first launch, so it waits its launches and days again from now.
     */
    public static void postpone(SharedPreferences prefs, SharedPreferences.Editor editor) {
        // Example: launch_count 10 and a first launch 6 days ago give extra_launches 10 and
        // extra_days 518400000.
        editor.putLong("extra_launches", prefs.getLong("launch_count", 0L));
        editor.putLong("extra_days", System.currentTimeMillis() - prefs.getLong("date_firstlaunch", 0L));
        // apply writes asynchronously, but prefs read from the same object see the new values at
        // once.
        editor.apply();
    }
}
