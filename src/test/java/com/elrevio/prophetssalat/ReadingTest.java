/*
 * Walks the reading flow: a home row opens a chapter list, a chapter row opens the page reader at
 * a set position, and the reader's page-info dialog reports the page. Each step taps rows or menu
 * items, then checks the fragment, the started intent, or the dialog text.
 */
package com.elrevio.prophetssalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.prophets.ui.SubListFragment;

import com.elrevio.prophetssalat.pagerview.PagerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends AppTestBase {

    @Test
    public void homeRowOpensItsChapterList() {
        MainActivity activity = start();
        tapRow(activity, 1);

        // Opening a chapter pushes one back-stack entry and turns off the drawer indicator.
        SubListFragment chapter = (SubListFragment) shown(activity);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        String title = "\u09a8\u09ac\u09c0\u099c\u09c0 \u09b8. \u098f\u09b0 \u09ab\u09b0\u099c \u09a8\u09be\u09ae\u09be\u09af";
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // The chapter list has 15 rows and one item decoration.
        assertEquals(15, chapter.recyclerView.getAdapter().getItemCount());
        assertEquals("Section 1", ((TextView) chapter.recyclerView.getChildAt(0)).getText().toString());
        assertEquals(1, chapter.recyclerView.getItemDecorationCount());
        assertFalse(MainActivity.drawerToggle.isDrawerIndicatorEnabled());
    }

    @Test
    public void chapterRowsOpenTheirPages() {
        // Each triple is {home row, chapter row, expected page}. For example, {1, 5, 9} taps home
        // row 1, then chapter row 5, and expects the reader to start with position 9.
        int[][] chapterRowPage = {{0, 2, 3}, {1, 5, 9}, {2, 0, 31}, {2, 8, 39}};
        for (int[] c : chapterRowPage) {
            // A fresh activity for each case keeps the previous case's back stack and started
            // intents from affecting the next one.
            MainActivity activity = start();
            tapRow(activity, c[0]);
            tapRow(activity, c[1]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PagerView.class.getName(), started.getComponent().getClassName());
            assertEquals(c[2], started.getIntExtra("position", -1));
        }
    }

    @Test
    public void readerOpensAtThePageAndItsDialogClosesByEitherButton() {
        Intent intent = new Intent().putExtra("position", 9);
        PagerView reader = track(Robolectric.buildActivity(PagerView.class, intent).setup());
        // The "position" extra picks the starting page out of 40.
        assertEquals(9, reader.pager.getCurrentItem());
        assertEquals(40, reader.pager.getAdapter().getCount());
        reader.pager.setCurrentItem(10);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = "";
        // The pager keeps neighbouring pages as children too, and their order need not follow
        // position, so every child's text is gathered and searched. The gathered text also becomes
        // the failure message.
        for (int i = 0; i < reader.pager.getChildCount(); i++) {
            shown += ((TextView) reader.pager.getChildAt(i).findViewById(R.id.text)).getText() + "\n";
        }
        // Item 10 shows "Page 11", so page labels count from 1.
        assertTrue(shown, shown.contains("Page 11: a placeholder"));

        // The dialog is reopened for each button to show that both the positive and the negative
        // button close it.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            shadowOf(reader).clickMenuItem(R.id.page_info);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(reader.getString(R.string.page_of, 11, 40), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
