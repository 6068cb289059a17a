/*
 * Snaps a scrolled list so the chosen item's leading edge lines up with the start of the padded
 * area, instead of the centring that LinearSnapHelper does. findSnapView picks the item and
 * calculateDistanceToFinalSnap turns it into x and y offsets, both through orientation helpers
 * that are created on first use and then reused. Layout managers that are not a
 * LinearLayoutManager fall back to the parent's centring.
 */
package com.fentenex.stats.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {
    /**
     * Each helper is built for the layout manager passed on its first use and kept from then on.
     */
    public OrientationHelper mVerticalHelper, mHorizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        // out[0] is the x distance and out[1] the y distance; an axis the manager cannot scroll
        // stays at 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // Horizontal scrolling takes precedence; any other linear manager is treated as
            // vertical.
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }

        return super.findSnapView(layoutManager);
    }

    /**
     * Positive when the item starts after the padded start: a decorated start of 40 with start
     * padding 16 scrolls 24, while an item partly scrolled off gives a negative value.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    // Snaps to the first visible item while at least half of it is shown, otherwise to the next one;
    // no snapping once the last item is fully visible.
    public final View getStartView(RecyclerView.LayoutManager layoutManager,
                              OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager)
                    .findFirstVisibleItemPosition();
            boolean atEnd = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
            // An empty list or no visible item gives NO_POSITION, and then no snap happens.
            if (firstChild == RecyclerView.NO_POSITION || atEnd) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // For an item 200 tall whose end sits at 120, 120 is at least 100, so the list snaps
            // back to this item; with its end at 80 it snaps forward to the next one.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutManager)
                        .findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    // Returns null if the next item has no laid-out view, which leaves the list
                    // where it stopped.
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        }

        return super.findSnapView(layoutManager);
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    public final OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper =
                    OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
