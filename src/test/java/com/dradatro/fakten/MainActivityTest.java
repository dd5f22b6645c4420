/*
 * Drives MainActivity through its real UI under Robolectric against the shipped database and
 * checks what the screen shows. JUnit makes a new instance for each test method, so every test
 * begins with a fresh activity built in the field initializers. The helpers idle the main looper
 * for a second after each action so that fragment transactions, animations and posted work finish
 * before an assertion. Ad calls are checked through the log messages written under
 * BaseAdManager.TAG.
 */
package com.dradatro.fakten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dradatro.fakten.db.DatabaseHelper;

import de.torvivex.ads.BaseAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are row positions in the list, not category ids. Row i shows id i - 1, so NATUR (row
     * 2) is category id 1.
     */
    private static final int ALL = 0, FAVORITES = 1, NATUR = 2;

    /**
     * setup() takes the activity through create, start, resume and visible, so the list fragment
     * is already added when a test begins.
     */
    private ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private MainActivity activity = controller.get();

    private static void idle() {
        // idleFor runs every main-looper task due within that second, including delayed ones such
        // as the fact change after a button animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void open(int row) {
        // The first idle lets the list lay out its children. getChildAt only indexes rows that are
        // on screen, so the row has to be visible.
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler);
        list.getChildAt(row).performClick();
        idle();
    }

    private void restart() {
        // destroy runs onDestroy, which closes the database. The new activity reopens the same
        // file, so anything that survives the restart must have been written to the database.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String fact() {
        return ((TextView) view(R.id.tvFact)).getText().toString();
    }

    private String press(int button) {
        view(button).performClick();
        idle();
        return fact();
    }

    private void back() {
        // A full key press is an ACTION_DOWN followed by an ACTION_UP, and both are sent so the
        // activity treats it as a back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private int barColor() {
        // Reads private fields of the framework action bar by reflection. The cast assumes that
        // setActionbarColor installed a ColorDrawable.
        Object container = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
        return ((ColorDrawable) ReflectionHelpers.getField(container, "mBackground")).getColor();
    }

    private boolean backArrow() {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    private void fling(float fromX, float toX) {
        View tvFact = view(R.id.tvFact);
        long t = SystemClock.uptimeMillis();
        tvFact.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        // The three events are 10 ms apart at a fixed y of 50, and the MOVE event lies halfway so
        // the gesture detector sees a horizontal swipe.
        tvFact.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 50, 0));
        tvFact.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 50, 0));
        idle();
    }

    @Test
    public void startListsAllFavoritesThenTheDatabaseCategories() {
        idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.text)).getText().toString());
            // Row i shows category id i - 1 (All is -1), in that id's colour.
            assertEquals(ContextCompat.getColor(activity, MainActivity.wrappedBackgroundColors(i - 1)),
                    ((ColorDrawable) row.getBackground().getCurrent()).getColor());
        }
        assertEquals(Arrays.asList("Alle", "Favoriten", "Natur", "Weltraum", "Geschichte"), rows);
        int space = activity.getResources().getDimensionPixelSize(R.dimen.category_spacing);
        // The spacing sits above the first row and again between rows, so both gaps have to equal
        // category_spacing.
        assertEquals(space, list.getChildAt(0).getTop());
        assertEquals(list.getChildAt(0).getBottom() + space, list.getChildAt(1).getTop());

        // A copy that fails (here: no such asset) leaves no database file, so the next start copies again.
        new DatabaseHelper(activity, "missing.db").close();
        assertFalse(activity.getDatabasePath("missing.db").exists());
    }

    @Test
    public void tappingACategoryShowsItsFactsInItsColours() {
        open(NATUR);
        assertEquals("Natur", ((TextView) view(R.id.tvCategoryName)).getText().toString());
        assertEquals("Ein Oktopus hat drei Herzen.", fact());
        assertEquals(ContextCompat.getColor(activity, MainActivity.wrappedBackgroundColors(1)), barColor());
        assertTrue(backArrow());
    }

    @Test
    public void nextAndPrevBrowseEveryFactAndWrapAfterTheAnimation() {
        open(ALL);
        String first = fact();
        view(R.id.btnNext).performClick();
        // Right after the click the fact has not changed yet, because the change waits for the
        // animation that idle() lets finish.
        assertEquals(first, fact());
        Set<String> seen = new LinkedHashSet<>();
        seen.add(first);
        for (int i = 0; i < 9; i++) {
            seen.add(press(R.id.btnNext));
        }
        // The first fact plus nine presses gives ten distinct facts, so the All category holds
        // ten. The eleventh press wraps back to the first fact, and Prev from the first wraps to
        // the last.
        assertEquals(10, seen.size());
        assertEquals(first, press(R.id.btnNext));
        assertEquals("Die Berliner Mauer fiel am 9. November 1989.", press(R.id.btnPrev));
    }

    @Test
    public void buttonsAreDisabledWithoutFacts() {
        // Favorites starts empty here, which is why both buttons are off.
        open(FAVORITES);
        assertFalse(view(R.id.btnNext).isEnabled());
        assertFalse(view(R.id.btnPrev).isEnabled());
    }

    @Test
    public void flingLeftShowsNextRightShowsPreviousShortIsIgnored() {
        open(NATUR);
        String first = fact();
        // A 250 px swipe to the left moves to the next fact, and one to the right moves back.
        fling(300, 50);
        assertEquals("Bienen haben fünf Augen: zwei große Facettenaugen und drei kleine Punktaugen.", fact());
        fling(50, 300);
        assertEquals(first, fact());
        // An 80 px swipe is too short to count as a fling, so the fact stays the same.
        fling(300, 220);
        assertEquals(first, fact());
    }

    @Test
    public void favoriteIsStoredAndListedUnderFavoritesUntilToggledOff() {
        open(ALL);
        String first = fact();
        view(R.id.btnFav).performClick();
        assertTrue(view(R.id.btnFav).isSelected());
        back();
        open(FAVORITES);
        assertEquals(first, fact());
        assertTrue(view(R.id.btnFav).isSelected());
        view(R.id.btnFav).performClick();
        assertFalse(view(R.id.btnFav).isSelected());
        back();
        open(FAVORITES);
        // With no favorites the fact text is empty.
        assertEquals("", fact());
    }

    @Test
    public void positionIsKeptPerCategoryAndAfterARestart() {
        open(NATUR);
        press(R.id.btnNext);
        String third = press(R.id.btnNext);
        back();
        open(ALL);
        // Browsing Natur leaves the position for All at 0, and the first fact of All is also the
        // first fact of Natur.
        assertEquals("Ein Oktopus hat drei Herzen.", fact());
        back();
        open(NATUR);
        assertEquals(third, fact());
        restart();
        open(NATUR);
        assertEquals(third, fact());
    }

    @Test
    public void savedPositionPastTheShorterFavoritesStillShowsAFavorite() {
        open(ALL);
        // This marks the facts at positions 0, 1 and 2 as favorites and leaves All at position 3.
        // Favorites is then moved to position 2, All is moved back to 1 and that fact is unmarked.
        // That leaves two favorites while the saved position is still 2, one past the end.
        for (int i = 0; i < 3; i++) {
            view(R.id.btnFav).performClick();
            press(R.id.btnNext);
        }
        back();
        open(FAVORITES);
        press(R.id.btnNext);
        press(R.id.btnNext);
        back();
        open(ALL);
        press(R.id.btnPrev);
        press(R.id.btnPrev);
        view(R.id.btnFav).performClick();
        back();
        open(FAVORITES);
        assertTrue(view(R.id.btnFav).isSelected());
        assertNotEquals("", fact());
    }

    @Test
    public void upArrowAndBackKeyReturnToTheListWithArrowOffAndPrimaryBar() {
        int primary = ContextCompat.getColor(activity, R.color.color_primary);
        open(NATUR);
        // android.R.id.home is not handled by MainActivity itself, so this checks the handling in
        // FragFacts.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertNotNull(view(R.id.recycler));
        assertFalse(backArrow());
        assertEquals(primary, barColor());
        open(NATUR);
        back();
        assertNotNull(view(R.id.recycler));
        assertFalse(backArrow());
        assertEquals(primary, barColor());
    }

    @Test
    public void impressumMenuItemShowsTheImprint() {
        shadowOf(activity).clickMenuItem(R.id.menu_impressum);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.impressum_text),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void listLoadsAndAFactChangeShowsTheFactsInterstitial() {
        // The load is logged while the list starts. The show is logged only once the fact changes,
        // not when the facts screen opens.
        assertTrue(adLogs().contains("loadInterstitial " + AdPlacement.FACTS));
        open(NATUR);
        assertFalse(adLogs().contains("showInterstitial " + AdPlacement.FACTS + " true"));
        press(R.id.btnNext);
        assertTrue(adLogs().contains("showInterstitial " + AdPlacement.FACTS + " true"));
    }

    private List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(BaseAdManager.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
