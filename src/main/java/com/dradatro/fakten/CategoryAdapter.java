/*
 * Turns a list of categories into RecyclerView rows, each showing the category name on a
 * background that MainActivity picks from the category id. A tap on a row hands that category to
 * the NavDelegate's showFacts, which leaves screen changes to the host. The nested decoration
 * spaces the rows evenly. The adapter only reads the list it is given, so the caller owns any
 * changes to it.
 */
package com.dradatro.fakten;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradatro.fakten.db.DBCategory;
import com.dradatro.fakten.interfaces.NavDelegate;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context ctx;
    private List<DBCategory> list;
    private NavDelegate navDelegate;

    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        public ViewGroup background;
        public TextView text;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            background = (ViewGroup) itemView.findViewById(R.id.background);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.cell_category, null);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {
        // The category is captured as final, so the click listener opens the category that was
        // bound here, and each rebind installs a new listener for the row's new position.
        final DBCategory cat = list.get(position);
        holder.text.setText(cat.name());
        holder.background.setBackgroundResource(MainActivity.wrappedBackgroundDrawable(cat.id()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDelegate.showFacts(cat);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The list reference is kept, not copied, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    public CategoryAdapter(Context ctx, List<DBCategory> list, NavDelegate navDelegate)
    {
        this.ctx = ctx;
        this.list = list;
        this.navDelegate = navDelegate;
    }

    /**
     * Adds the given pixel space on the left, right and bottom of every row, and above the first
     * row only, so rows stay one space apart. For example, with space 8 there are 8 pixels above
     * row 0 and 8 between each pair of rows.
     */
    public static class CategoryItemDecoration extends RecyclerView.ItemDecoration
    {
        private int space;

        public CategoryItemDecoration(int space)
        {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            if (parent.getChildAdapterPosition(view) == 0)
            {
                outRect.top = space;
            }
        }

    }
}
