/*
 * Chooses a horizontal list's snap target in findSnapView and the scroll that lands it in
 * calculateDistanceToFinalSnap. Both ask snapsToEnd which edge the gravity means in the current
 * layout direction, and both measure through one cached OrientationHelper.
 */
package com.beltera.ui

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the start (or end) edge of a horizontal list's items to the list's padded edge. Once the
 * last item is in view and its end lies within lastItemMargin of the list's end, no snap happens
 * unless enableSnapLastItem is set, so the list can rest at its end.
 */
class GravitySnapHelper(
    private val gravity: Int,
    private val enableSnapLastItem: Boolean,
    private val lastItemMargin: Float,
) : LinearSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helper(layoutManager)
            // E.g. a view starting at 40 with start padding 24 gives 16, scrolling it left onto
            // the padding; the vertical slot stays 0.
            out[0] = if (snapsToEnd(layoutManager)) {
                helper.getDecoratedEnd(targetView) - helper.endAfterPadding
            } else {
                helper.getDecoratedStart(targetView) - helper.startAfterPadding
            }
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical or non-linear managers keep LinearSnapHelper's centre-based choice.
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val helper = helper(layoutManager)
        val lastPosition = layoutManager.itemCount - 1
        val lastView = layoutManager.findViewByPosition(lastPosition)
        // Returning null skips snapping; e.g. padded end 1000, margin 8 and a last item ending at
        // 1005 leave the list at rest. A last item not laid out skips this check.
        if (!enableSnapLastItem && lastView != null &&
            helper.getDecoratedEnd(lastView) <= helper.endAfterPadding + lastItemMargin
        ) {
            return null
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        // End snapping in LTR keeps the last visible item when at least half of it lies before the
        // padded end, else the one before it.
        if (snapsToEnd(layoutManager) && layoutManager.layoutDirection != View.LAYOUT_DIRECTION_RTL) {
            val last = layoutManager.findLastVisibleItemPosition()
            val lastVisibleView = layoutManager.findViewByPosition(last) ?: return null
            val visibleEnd = helper.endAfterPadding - helper.getDecoratedStart(lastVisibleView)
            return if (visibleEnd >= helper.getDecoratedMeasurement(lastVisibleView) / 2 || last == 0) {
                lastVisibleView
            } else {
                layoutManager.findViewByPosition(last - 1)
            }
        }
        val firstView = layoutManager.findViewByPosition(first) ?: return null
        val visibleWidth = helper.getDecoratedEnd(firstView) - helper.startAfterPadding
        // Start snapping keeps the first visible item when half or more shows past the padded
        // start, else the next; e.g. 500 wide with 260 showing stays.
        return if (visibleWidth >= helper.getDecoratedMeasurement(firstView) / 2 || first == lastPosition) {
            firstView
        } else {
            layoutManager.findViewByPosition(first + 1)
        }
    }

    /**
     * E.g. END in LTR and START in RTL both resolve to RIGHT, so both snap to the end.
     */
    private fun snapsToEnd(layoutManager: RecyclerView.LayoutManager): Boolean {
        val rtl = layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val absolute = Gravity.getAbsoluteGravity(gravity, if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR)
        return absolute and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT
    }

    /**
     * Reuses the cached helper only while it belongs to this layout manager, so swapping managers
     * never measures with a stale one.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper?.takeIf { it.layoutManager == layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
