/*
 * Checks the history and favorite screens against rows written straight into the translator table
 * through Rows. It covers row order, empty-list text, action bar titles, the clear-all
 * confirmation, row taps and back on the waiting dialog. Each test seeds its rows before setting
 * up the activity, so the lists load what was inserted. row reads the text of one rendered row,
 * and answer presses a button on the most recent alert dialog.
 */
package com.welnovik.burmesetoenglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The history and favorite screens: their lists, their clear-all dialogs and a tap on a row. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Builds the row through the adapter with no recycled view, so the text comes from the
     * adapter's own binding rather than from an attached child.
     */
    private static String row(ListView list, int position) {
        View view = list.getAdapter().getView(position, null, list);
        return ((TextView) view.findViewById(R.id.tvText)).getText().toString();
    }

    /**
     * which is an AlertDialog button constant. The idle afterwards lets work posted by the click,
     * such as reloading the list or showing the toast, finish before the test asserts.
     */
    private static void answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyListsNewestFirstWithBackArrowAndTitle() {
        // hello goes in first with fav 0 and water second with fav 1, so in _id order hello comes
        // before water.
        Rows.insert("hello", "မင်္ဂလာပါ", "0");
        Rows.insert("water", "ရေ", "1");
        ActivityHistory activity = Robolectric.setupActivity(ActivityHistory.class);
        ListView list = activity.findViewById(R.id.lvHistory);

        assertEquals(2, list.getCount());
        // Position 0 holds the later insert, so the list runs newest first; each row shows the
        // source, a blank line, then the translation.
        assertEquals("water\n\nရေ", row(list, 0));
        assertEquals("hello\n\nမင်္ဂလာပါ", row(list, 1));
        // When rows are present, the empty-list text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvHistory).getVisibility());
        assertEquals("History List", activity.getActionBar().getTitle().toString());
        // The list has been laid out with a height, and both rows are attached as children.
        assertTrue(list.getHeight() > 0);
        assertEquals(2, list.getChildCount());

        // android.R.id.home is the action bar's up arrow; pressing it must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyDeleteAllKeepsFavoritesAndCancelKeepsAll() {
        Rows.insert("hello", "မင်္ဂလာပါ", "0");
        Rows.insert("water", "ရေ", "1");
        ActivityHistory activity = Robolectric.setupActivity(ActivityHistory.class);

        shadowOf(activity).clickMenuItem(R.id.action_delete_all);
        // The negative button cancels the clear, so both rows remain.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, Rows.all().size());

        shadowOf(activity).clickMenuItem(R.id.action_delete_all);
        answer(AlertDialog.BUTTON_POSITIVE);
        // Confirming deletes only the non-favorite row: water with fav 1 stays in the table. Even
        // so, the history list then shows nothing and the history_msg toast appears.
        assertEquals(Arrays.asList("water|ရေ|en|my|1"), Rows.all());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lvHistory)).getCount());
        assertEquals(activity.getString(R.string.history_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListsShowTheirText() {
        // With no rows inserted, both screens show their empty text.
        ActivityHistory history = Robolectric.setupActivity(ActivityHistory.class);
        assertEquals(View.VISIBLE, history.findViewById(R.id.tvHistory).getVisibility());

        ActivityFavorite favorite = Robolectric.setupActivity(ActivityFavorite.class);
        TextView empty = favorite.findViewById(R.id.tvFavorite);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No Favorite Data Found", empty.getText().toString());
    }

    @Test
    public void favoritesListOnlyFavoritesAndClearAllUnmarksThem() {
        // Two of the three rows have fav 1, so the favorites list holds two, and book, the last
        // insert, comes first.
        Rows.insert("hello", "မင်္ဂလာပါ", "0");
        Rows.insert("water", "ရေ", "1");
        Rows.insert("book", "စာအုပ်", "1");
        ActivityFavorite activity = Robolectric.setupActivity(ActivityFavorite.class);
        ListView list = activity.findViewById(R.id.lvFavorite);

        assertEquals(2, list.getCount());
        assertEquals("book\n\nစာအုပ်", row(list, 0));
        assertEquals("Favorite List", activity.getActionBar().getTitle().toString());

        // Clearing favorites keeps all three rows but sets every fav flag to 0, unlike the history
        // clear, which deletes rows.
        shadowOf(activity).clickMenuItem(R.id.action_delete_all);
        answer(AlertDialog.BUTTON_POSITIVE);
        List<String> rows = Rows.all();
        assertEquals(3, rows.size());
        for (String row : rows) {
            assertTrue(row, row.endsWith("|0"));
        }
        // The list already on screen shows no rows after the clear.
        assertEquals(0, list.getCount());
    }

    @Test
    public void tapOnARowOpensItsPair() {
        // water is inserted first here. So in the newest-first history list, hello is at position
        // 0, while in favorites water is the only row.
        Rows.insert("water", "ရေ", "1");
        Rows.insert("hello", "မင်္ဂလာပါ", "0");
        ActivityHistory history = Robolectric.setupActivity(ActivityHistory.class);
        ListView historyList = history.findViewById(R.id.lvHistory);
        // With a null view, performItemClick goes straight to the item click listener with
        // position 0.
        historyList.performItemClick(null, 0, 0);
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(ActivityTranslate.class.getName(), intent.getComponent().getClassName());
        assertEquals("hello", intent.getStringExtra("strLang1"));
        assertEquals("မင်္ဂလာပါ", intent.getStringExtra("strLang2"));
        assertEquals("en", intent.getStringExtra("tagLang1"));
        assertEquals("my", intent.getStringExtra("tagLang2"));
        // Fav carries the row's fav value as a string: 0 for hello, 1 for water below.
        assertEquals("0", intent.getStringExtra("Fav"));

        ActivityFavorite favorite = Robolectric.setupActivity(ActivityFavorite.class);
        ((ListView) favorite.findViewById(R.id.lvFavorite)).performItemClick(null, 0, 0);
        intent = shadowOf(favorite).getNextStartedActivity();
        assertEquals("water", intent.getStringExtra("strLang1"));
        assertEquals("1", intent.getStringExtra("Fav"));
    }

    @Test
    public void backOnTheWaitingDialogLeavesTheScreen() {
        // Pausing the main looper keeps posted work from closing the waiting dialog, so it is
        // still showing after create.
        shadowOf(Looper.getMainLooper()).pause();
        ActivityHistory activity = Robolectric.buildActivity(ActivityHistory.class).create().get();
        assertTrue(activity.dialog.isShowing());
        // Back on the dialog cancels it. After the idle, the screen must be finishing.
        activity.dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
