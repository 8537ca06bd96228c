package com.elrevio.prophetssalat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, Android's host here: Robolectric creates App from the
 * manifest, then its activity controller creates MainActivity and sets it going as Android does.
 * Prints what the main screen shows. Run by the README's start command; not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // setup takes the activity through create, start, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper, such as fragment transactions, so the list has
        // its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("toolbar: " + toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.prophets_salat_sub_RV);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out are children. The cast holds because each row is a
            // simple_list_item_1 TextView.
            System.out.println("row " + i + ": " + ((TextView) list.getChildAt(i)).getText());
        }
    }
}
