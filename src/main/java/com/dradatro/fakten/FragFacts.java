/*
 * Shows the facts of one category one at a time. Buttons and horizontal flings step through them
 * in a circle, a button toggles the current fact as a favourite, and the position for each
 * category is stored through DBDelegate. Instance puts the category id and name in the arguments,
 * onCreate reads them and loads the facts, and onCreateView builds the views and the animations.
 * An animated step runs in two halves: flipText1 ends with flipNext or flipPrev, which change the
 * index and the text, and then flipText2 plays and enables the buttons again when it ends. onPause
 * stores the index and onResume restores it.
 */
package com.dradatro.fakten;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dradatro.fakten.db.DBWissen;
import com.dradatro.fakten.interfaces.DBDelegate;
import com.dradatro.fakten.interfaces.NavDelegate;

import de.torvivex.ads.interfaces.AdDelegate;

import java.util.ArrayList;
import java.util.List;

public class FragFacts extends Fragment {

    public static final String TAG = FragFacts.class.getName();

    /**
     * Category id from the arguments, or -1 if the key is absent. It picks the colours and is the
     * key for the stored position.
     */
    private int     currentCat;
    /**
     * Index into facts. nextFact and prevFact keep it in range for a non-empty list, and onResume
     * resets it to 0 if it is out of range.
     */
    private int     currentFact;
    private String  catName;

    private Button btnNext;
    private Button btnPrev;
    private ImageButton btnFav;
    private TextView tvFact;

    private DBDelegate dbDelegate;
    private NavDelegate navDelegate;
    private AdDelegate adDelegate;

    /**
     * Starts empty so that every size check works even when there are no arguments and nothing is
     * loaded.
     */
    private List<DBWissen> facts = new ArrayList<>();

    /**
     * The id and name travel in the arguments bundle, which Android keeps when it recreates the
     * fragment, so onCreate can read them again.
     */
    public static Fragment Instance(int catId, String catName)
    {
        FragFacts fragment = new FragFacts();
        Bundle args = new Bundle();
        args.putInt("catId", catId);
        args.putString("catName", catName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement all three interfaces, or attaching throws a
        // ClassCastException.
        dbDelegate = (DBDelegate) context;
        navDelegate = (NavDelegate) context;
        adDelegate = (AdDelegate) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        dbDelegate = null;
        navDelegate = null;
        adDelegate = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This fragment has an options menu, so it takes part in menu preparation and receives the
        // home item in onOptionsItemSelected.
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        if (null != args)
        {
            currentCat = args.getInt("catId", -1);
            catName = args.getString("catName");

            // dbDelegate is already set here, because onAttach runs before onCreate.
            facts = dbDelegate.facts(currentCat);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.frag_facts, container, false);

        ViewGroup background = (ViewGroup) root.findViewById(R.id.background);
        // Every colour on this screen comes from the category id, through MainActivity's helper
        // methods.
        background.setBackgroundResource(MainActivity.wrappedBackgroundColorsDark(currentCat));

        TextView tvCategoryName = (TextView) root.findViewById(R.id.tvCategoryName);
        tvCategoryName.setBackgroundResource(MainActivity.wrappedBackgroundColors(currentCat));
        tvCategoryName.setText(catName);

        tvFact = (TextView) root.findViewById(R.id.tvFact);
        btnNext = (Button) root.findViewById(R.id.btnNext);
        btnPrev = (Button) root.findViewById(R.id.btnPrev);
        btnFav = (ImageButton) root.findViewById(R.id.btnFav);

        btnNext.setBackgroundResource(MainActivity.wrappedBackgroundDrawable(currentCat));
        btnPrev.setBackgroundResource(MainActivity.wrappedBackgroundDrawable(currentCat));
        btnFav.setBackgroundResource(MainActivity.wrappedBackgroundDrawable(currentCat));
        tvFact.setBackgroundResource(MainActivity.wrappedBackgroundColorsAccent(currentCat));

        // On API 10 and below, alpha animations are loaded instead of the flip animations.
        final Animation flipText1 = AnimationUtils.loadAnimation(getActivity(),
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 ? R.anim.alpha_text2 : R.anim.flip_text1);
        final Animation flipText2 = AnimationUtils.loadAnimation(getActivity(),
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1 ? R.anim.alpha_text1 :R.anim.flip_text2);
        // Second half of a transition. Only when it ends are the buttons enabled again (if there
        // are facts) and an interstitial requested.
        flipText2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The buttons stay disabled if the list is empty.
                btnNext.setEnabled(facts.size() != 0);
                btnPrev.setEnabled(facts.size() != 0);

                if (null != adDelegate)
                {
                    adDelegate.showInterstitial(AdPlacement.FACTS, true);
                }
            }
        });

        // Disabling both buttons at the start stops a second tap from starting another transition
        // while this one runs. At the end the text is changed before flipText2 plays.
        final Animation.AnimationListener flipNext = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                currentFact = nextFact();
                showCurrentFact();
                tvFact.startAnimation(flipText2);
            }
        };
        final Animation.AnimationListener flipPrev = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                btnNext.setEnabled(false);
                btnPrev.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                currentFact = prevFact();
                showCurrentFact();
                tvFact.startAnimation(flipText2);
            }
        };

        // With no facts the buttons start disabled, so neither can step through an empty list.
        btnNext.setEnabled(facts.size() != 0);
        btnPrev.setEnabled(facts.size() != 0);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Above API 13 the step is animated, and showAnim also requests the interstitial.
                // Below that the fact changes at once, with no animation and no interstitial.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showAnim(flipText1, flipNext);
                } else {
                    currentFact = nextFact();
                    showCurrentFact();
                }
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showAnim(flipText1, flipPrev);
                } else {
                    currentFact = prevFact();
                    showCurrentFact();
                }
            }
        });

        // onDown returns true so that the detector keeps following the gesture and can report a
        // fling.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e1) {
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2,
                                           float velocityX, float velocityY) {

                        // A fling that moves less than 100 pixels sideways is ignored. For
                        // example, x going from 300 to 250 is ignored, while 300 to 150 gives a
                        // difference of 150, which is positive, so the next fact is shown.
                        if (Math.abs(e1.getX() - e2.getX()) < 100) {
                            return false;
                        }

                        // swiping left shows the next fact, swiping right the previous one
                        showAnim(flipText1, e1.getX() - e2.getX() > 0 ? flipNext : flipPrev);

                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        return false;
                    }


                });

        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if the list is empty. Otherwise the favourite state returned by
                // the delegate sets the button's selected look.
                if (facts.size() != 0) {
                    DBWissen current = facts.get(currentFact);

                    Log.i("Current", current.fact() + "/" + current.favorite());
                    btnFav.setSelected(dbDelegate.favorite(current));
                }
            }
        });

        // Returning false lets the TextView handle the touch too, so ScrollingMovementMethod still
        // scrolls long facts while the detector watches for flings.
        tvFact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        tvFact.setMovementMethod(new ScrollingMovementMethod());

        showCurrentFact();

        return root;
    }

    /**
     * flipText1 is shared by both directions, so each call replaces its listener, and the latest
     * listener decides whether the index moves forward or back.
     */
    private void showAnim(Animation anim, Animation.AnimationListener animListener) {
        anim.setAnimationListener(animListener);
        tvFact.startAnimation(anim);

        if (null != adDelegate)
        {
            adDelegate.showInterstitial(AdPlacement.FACTS, true);
        }
    }


    /**
     * Does nothing if the list is empty. Scrolling back to the top makes a new fact start at its
     * first line even if the previous one had been scrolled down.
     */
    private void showCurrentFact()
    {
        if (facts.size() != 0) {
            DBWissen fact = facts.get(currentFact);
            tvFact.setText(fact.fact());
            tvFact.scrollTo(0,0);
            btnFav.setSelected(fact.favorite());
        }
    }

    /**
     * Wraps from the last index to 0. For example, with 5 facts, index 4 gives 0 and index 2 gives
     * 3. With an empty list it returns 0.
     */
    private int nextFact()
    {
        return currentFact >= facts.size() - 1 ? 0 : ++currentFact;
    }

    /**
     * Wraps from 0 to the last index, so with 5 facts, index 0 gives 4. With an empty list it
     * returns -1, which showCurrentFact never uses because it checks the size first, and onResume
     * resets it to 0.
     */
    private int prevFact()
    {
        return currentFact <= 0 ? facts.size()-1 : --currentFact;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After going back for the home item, the call still falls through to super.
        switch(item.getItemId()) {
            case android.R.id.home:
                navDelegate.goBack();
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        navDelegate.setBackButtonEnabled(true);
        navDelegate.setActionbarColor(ContextCompat.getColor(getActivity(), MainActivity.wrappedBackgroundColors(currentCat)));

        // Restores the stored position on every resume. This replaces the index 0 that
        // onCreateView displayed. It pairs with setPosition in onPause. A stored index outside
        // the list (Favorites may have shrunk since) starts again at the first fact.
        currentFact = dbDelegate.position(currentCat);
        if (currentFact < 0 || currentFact >= facts.size())
        {
            currentFact = 0;
        }
        showCurrentFact();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The index is saved on every pause, so leaving the screen and coming back shows the same
        // fact.
        dbDelegate.setPosition(currentCat, currentFact);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The imprint item is made visible on this screen.
        menu.findItem(R.id.menu_impressum).setVisible(true);
    }



}
