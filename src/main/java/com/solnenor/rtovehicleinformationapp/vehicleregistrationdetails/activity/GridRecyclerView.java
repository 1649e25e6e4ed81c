/*
 * A RecyclerView that supports grid-style layout animations. When it has an adapter and a
 * GridLayoutManager, it fills in each child's row, column and grid dimensions so a
 * GridLayoutAnimationController can stagger children cell by cell. With any other setup it falls
 * back to RecyclerView's default per-index parameters.
 */
package com.solnenor.rtovehicleinformationapp.vehicleregistrationdetails.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super (context, attrs, defStyle);
    }

    public GridRecyclerView(Context context) {
        super (context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child,
                                                   ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager lm = this.getLayoutManager();
        Adapter adapter = getAdapter();

        // Grid parameters need a span count, so any other layout manager, or no adapter, keeps the
        // default behaviour.
        if (adapter == null || !(lm instanceof GridLayoutManager)) {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
        else {
            GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            if (animationParams == null) {
                // If there are no animation parameters, create new ones and attach them to the LayoutParams.
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }

            final GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            // With one group, each row spans all columns, so columnsCount equals the span count.
            final int groups = 1;
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = layoutManager.getSpanCount() / groups;
            // Integer division: 7 items in 3 columns give 2 rows, because a partial row is not
            // counted.
            animationParams.rowsCount = count / animationParams.columnsCount;

            // Cell positions are counted back from the last item.
            final int reverseIndex = count - 1 - index;
            // Example with 6 items in 3 columns (2 rows): index 5 has reverseIndex 0, giving
            // column 2 and row 1; index 0 has reverseIndex 5, giving column 0 and row 0.
            animationParams.column = animationParams.columnsCount - 1 - reverseIndex % animationParams.columnsCount;
            animationParams.row = animationParams.rowsCount - 1 - reverseIndex / animationParams.columnsCount;
        }

    }

}
