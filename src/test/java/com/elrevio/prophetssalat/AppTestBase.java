package com.elrevio.prophetssalat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does and closes every activity a test started, so that none outlives
 * its test (a later night-mode change would recreate it).
 */
public abstract class AppTestBase {
    /**
     * Every controller a test started, in order, closed after each test.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    <T extends Activity> T track(ActivityController<T> controller) {
        started.add(controller);
        // Lets posted work finish before the test reads the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    MainActivity start() {
        return track(Robolectric.buildActivity(MainActivity.class).setup());
    }

    @After
    public void closeActivities() {
        for (ActivityController<? extends Activity> controller : started) {
            // close takes the activity through pause, stop and destroy.
            controller.close();
        }
    }

    static void tapRow(MainActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.prophets_salat_sub_RV);
        // The click runs ItemClickSupport's listener. The idle then runs the fragment transaction
        // the listener commits.
        list.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws no frames, so the drawer's slide is finished here as a frame would. */
    static void settle(MainActivity activity) {
        // Moves the clock on so the drawer's delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(MainActivity activity) {
        // The fragment now in main_container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
