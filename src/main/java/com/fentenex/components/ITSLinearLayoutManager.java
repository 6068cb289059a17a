/*
 * A LinearLayoutManager that passes both constructors' arguments straight to the parent and
 * reports that predictive item animations are unsupported, so RecyclerView runs its simple appear
 * and disappear animations instead.
 */
package com.fentenex.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Linear layout manager with predictive item animations disabled.
 */
public class ITSLinearLayoutManager extends LinearLayoutManager {

    public ITSLinearLayoutManager(Context context, int orientation,
                                  boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ITSLinearLayoutManager(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false keeps RecyclerView from computing predictive positions for items moving in
     * from or out of the visible range.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
