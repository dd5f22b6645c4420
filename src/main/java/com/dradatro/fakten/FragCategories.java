/*
 * Shows the category list as the app's first screen. The host activity must implement DBDelegate,
 * NavDelegate and AdDelegate, because onAttach casts the context to all three. The categories are
 * read once in onCreate, which runs after onAttach, and are then handed to a CategoryAdapter in a
 * vertical list. Each resume resets the action bar for this top level and asks for the
 * facts-screen interstitial to be loaded in advance.
 */
package com.dradatro.fakten;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.dradatro.fakten.db.DBCategory;
import com.dradatro.fakten.interfaces.DBDelegate;
import com.dradatro.fakten.interfaces.NavDelegate;

import de.torvivex.ads.interfaces.AdDelegate;

import java.util.List;

public class FragCategories extends Fragment {

    public static final String TAG = FragCategories.class.getName();

    private DBDelegate dbDelegate;
    private NavDelegate navDelegate;
    private AdDelegate adDelegate;
    private List<DBCategory>   categories;

    public static Fragment Instance()
    {
        return new FragCategories();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // If the host lacks one of these interfaces, the cast throws a ClassCastException when the
        // fragment is attached.
        dbDelegate = (DBDelegate) context;
        navDelegate = (NavDelegate) context;
        adDelegate = (AdDelegate) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Clearing the delegates on detach stops the fragment from holding on to the activity
        // after it has gone.
        dbDelegate = null;
        navDelegate = null;
        adDelegate = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);

        // The list is loaded once per fragment instance, and views rebuilt later in onCreateView
        // reuse the same list.
        categories = dbDelegate.categories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.frag_categories, container, false);
        final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler);
        CategoryAdapter adapter = new CategoryAdapter(getActivity(), categories, navDelegate);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is read in pixels from a dimension resource, so it scales with screen
        // density.
        recyclerView.addItemDecoration(new CategoryAdapter.CategoryItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.category_spacing)));
        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // No back arrow is shown here, and the primary colour replaces any category colour that
        // the facts screen set.
        navDelegate.setBackButtonEnabled(false);
        navDelegate.setActionbarColor(ContextCompat.getColor(getActivity(), R.color.color_primary));

        // adDelegate is null only after onDetach. The interstitial is loaded here so that
        // FragFacts can show it under the same FACTS placement.
        if (null != adDelegate)
        {
            adDelegate.loadInterstitial(AdPlacement.FACTS);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The imprint item is made visible on this screen.
        menu.findItem(R.id.menu_impressum).setVisible(true);
    }
}
