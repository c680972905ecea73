/*
 * Sets per-item offsets that space a RecyclerView grid evenly across spanCount columns, using each
 * item's adapter position to find its column. With includeEdge the outer left, right, top and
 * bottom edges also get the full spacing; without it, only the gaps between items do.
 */
package com.torbezo.nomadapp.ui.common.trip.trip_grid_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class GridSpacingItemDecorator extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    GridSpacingItemDecorator(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so each gap between neighbours adds up to 30; integer division truncates when
            // spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            // Every item gets bottom spacing, and the first row also gets top spacing, so rows are
            // separated by exactly one spacing.
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 0/20, 10/10 and
            // 20/0: the outer edges stay flush and each inner gap is still 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // The first row has no top offset, so only the gaps between rows are spaced.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
