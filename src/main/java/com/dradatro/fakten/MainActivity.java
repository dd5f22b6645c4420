/*
 * Hosts the category list and, on request, one category's facts in R.id.container, and serves as
 * the delegate the fragments call for navigation, database reads and writes, and interstitial
 * requests. Database calls pass through to a DatabaseHelper opened in onCreate and closed in
 * onDestroy, so any delegate call needs onCreate to have run first. showFacts puts the facts
 * screen on the back stack, and goBack or the back key pops it to return to the list. The static
 * colour helpers map any category id, including -1 and 0, onto one of five entries by wrapping.
 */
package com.dradatro.fakten;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.dradatro.fakten.db.DBCategory;
import com.dradatro.fakten.db.DBWissen;
import com.dradatro.fakten.db.DatabaseHelper;
import com.dradatro.fakten.interfaces.DBDelegate;
import com.dradatro.fakten.interfaces.NavDelegate;

import de.torvivex.ads.interfaces.AdDelegate;

import java.util.List;

/**
 * Hosts the fragments and answers their delegate calls: database calls go to the DatabaseHelper,
 * ad calls to the AdManager.
 */
public class MainActivity extends FragmentActivity implements DBDelegate, NavDelegate, AdDelegate {

    /** The asset that DatabaseHelper copies on first start, and the database file's name. */
    public static final String DB_NAME = "fakten.db";

    // The colour sets are of one size. A category id picks its entry, wrapped into the set.
    private static final int[] BACKGROUND_DRAWABLES = {R.drawable.bg_category0,
            R.drawable.bg_category1, R.drawable.bg_category2, R.drawable.bg_category3,
            R.drawable.bg_category4};
    private static final int[] BACKGROUND_COLORS = {R.color.category0, R.color.category1,
            R.color.category2, R.color.category3, R.color.category4};
    private static final int[] BACKGROUND_COLORS_DARK = {R.color.category0_dark,
            R.color.category1_dark, R.color.category2_dark, R.color.category3_dark,
            R.color.category4_dark};
    private static final int[] BACKGROUND_COLORS_ACCENT = {R.color.category0_accent,
            R.color.category1_accent, R.color.category2_accent, R.color.category3_accent,
            R.color.category4_accent};

    /**
     * Created in onCreate and closed in onDestroy, so it is open for as long as the activity's
     * fragments can call the delegate methods.
     */
    private DatabaseHelper db;
    private AdManager adManager;

    public static int wrappedBackgroundDrawable(int category)
    {
        return wrapped(BACKGROUND_DRAWABLES, category);
    }

    public static int wrappedBackgroundColors(int category)
    {
        return wrapped(BACKGROUND_COLORS, category);
    }

    public static int wrappedBackgroundColorsDark(int category)
    {
        return wrapped(BACKGROUND_COLORS_DARK, category);
    }

    public static int wrappedBackgroundColorsAccent(int category)
    {
        return wrapped(BACKGROUND_COLORS_ACCENT, category);
    }

    private static int wrapped(int[] set, int category)
    {
        // -1 (all) becomes the last entry, 0 (favorites) the first.
        return set[(category % set.length + set.length) % set.length];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        db = new DatabaseHelper(this, DB_NAME);
        adManager = new AdManager(this);

        // On recreation the fragment manager restores the fragments it already had, so adding the
        // list again would stack a second copy over it.
        if (null == savedInstanceState)
        {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragCategories.Instance(), FragCategories.TAG)
                    .commit();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        db.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menu_impressum)
        {
            // A null listener on the positive button still dismisses the dialog, because
            // AlertDialog buttons dismiss by default.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.impressum)
                    .setMessage(R.string.impressum_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            // Returning true marks the item as consumed, so nothing else handles the imprint item.
            return true;
        }
        // android.R.id.home is left to FragFacts.
        return super.onOptionsItemSelected(item);
    }

    // NavDelegate

    @Override
    public void setBackButtonEnabled(boolean enabled)
    {
        getActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public void setActionbarColor(int color)
    {
        getActionBar().setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public void showFacts(DBCategory category)
    {
        // replace plus addToBackStack lets the back key or goBack pop the facts screen and bring
        // the list back.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, FragFacts.Instance(category.id(), category.name()), FragFacts.TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void goBack()
    {
        // The pop is queued and runs on a later pass of the main loop, not before this call
        // returns.
        getSupportFragmentManager().popBackStack();
    }

    // DBDelegate

    @Override
    public List<DBCategory> categories()
    {
        // The list starts with the entries for all facts (-1) and favorites (0), which is why list
        // row i shows category id i - 1.
        return db.categories();
    }

    @Override
    public List<DBWissen> facts(int category)
    {
        return db.facts(category);
    }

    @Override
    public List<DBWissen> favorites()
    {
        return db.favorites();
    }

    @Override
    public int position(int category)
    {
        // The saved index of the fact last shown in a category, which lets browsing resume where
        // it stopped, even after a restart.
        return db.position(category);
    }

    @Override
    public void setPosition(int category, int pos)
    {
        db.setPosition(category, pos);
    }

    @Override
    public boolean favorite(DBWissen fact)
    {
        // The returned flag is the fact's new favorite state, which the facts screen shows as the
        // selected state of btnFav.
        return db.favorite(fact);
    }

    // AdDelegate

    @Override
    public void loadInterstitial(String placement)
    {
        // Called when the list starts, and the test expects a load for AdPlacement.FACTS.
        adManager.loadInterstitial(placement);
    }

    @Override
    public void showInterstitial(String placement, boolean b)
    {
        adManager.showInterstitial(placement, b);
    }
}
