/*
 * Drives both launch-time prompts through one shared scheme: the rating prompt on the "apprater"
 * preferences and the welcome dialog on "welcome_dialog". Before each start, the launch count and
 * first-launch date are written, then a new MainActivity starts. The scheme checks the launch and
 * day thresholds, that "later" adds one more round of each, and that "never" and the positive
 * button both stop the prompt. Each test then checks what only its own prompt does.
 */
package com.elrevio.prophetssalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchDialogsTest extends AppTestBase {
    static final long DAY = 86400000L;

    SharedPreferences prefs;
    MainActivity activity;

    /** Starts the app with this many launches counted before and the first launch so many days ago; gives the dialog shown, if any. */
    AlertDialog launch(long launchesBefore, long daysAgo) {
        prefs.edit().putLong("launch_count", launchesBefore).putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * DAY).commit();
        int shown = ShadowDialog.getShownDialogs().size();
        activity = start();
        // Only growth in the shown-dialog list counts, so a dialog left over from an earlier
        // launch is not taken as new.
        return ShadowDialog.getShownDialogs().size() > shown ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The scheme both prompts share: the thresholds, "later", "never", then the positive button. */
    AlertDialog checkThresholdsLaterAndNever(String file, long launches, long days) {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
        // Each start adds one launch, so launches - 1 before reaches the threshold. With (10, 5),
        // 8 before and 6 days or 9 before and 4 days show nothing, while 9 before and 5 days shows
        // the prompt.
        assertNull(launch(launches - 2, days + 1));
        assertNull(launch(launches - 1, days - 1));
        AlertDialog dialog = launch(launches - 1, days);
        assertNotNull(dialog);
        assertEquals(launches, prefs.getLong("launch_count", 0));

        press(dialog, AlertDialog.BUTTON_NEUTRAL); // later: another round of launches and days
        assertEquals(launches, prefs.getLong("extra_launches", 0));
        // Later sets extra_launches to the count so far. With (10, 5), 18 before and 10 days or 19
        // before and 9 days stay quiet, and 19 before with 11 days passes both doubled thresholds.
        assertNull(launch(2 * launches - 2, 2 * days));
        assertNull(launch(2 * launches - 1, 2 * days - 1));
        dialog = launch(2 * launches - 1, 2 * days + 1);
        assertNotNull(dialog);

        press(dialog, AlertDialog.BUTTON_NEGATIVE); // never
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertNull(launch(10 * launches, 10 * days));

        // Clearing the flag brings the prompt back, so the positive button can be pressed with the
        // same preferences.
        prefs.edit().putBoolean("dontshowagain", false).commit();
        dialog = launch(10 * launches, 10 * days);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("dontshowagain", false));
        return dialog;
    }

    @Test
    public void ratingPromptFollowsItsThresholdsAndButtons() {
        checkThresholdsLaterAndNever("apprater", 10, 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elrevio.prophetssalat", store.getDataString());
    }

    @Test
    public void welcomeDialogFollowsItsThresholdsAndButtons() {
        AlertDialog dialog = checkThresholdsLaterAndNever("welcome_dialog", 20, 15);
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Welcome!"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
