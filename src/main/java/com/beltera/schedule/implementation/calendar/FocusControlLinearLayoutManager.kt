/*
 * Focus search is intercepted per direction. The manager looks up an RCUNavigationHandler among
 * the activity's fragments, reports certain moves to it, and then either keeps the current view or
 * defers to the default search. isEmptyDay is set from outside, for example by the page-selected
 * closure, and is read on every search. Left and right are mirrored in right-to-left layouts.
 */
package com.beltera.schedule.implementation.calendar

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.isRtl
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * A custom [LinearLayoutManager] that provides enhanced focus control.
 *
 * Focus is kept on the last item when navigating past it, and kept in place when navigating down
 * on an empty day. Navigation from the first tiles is reported to an [RCUNavigationHandler].
 */
internal class FocusControlLinearLayoutManager(
    private val context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val extendRecyclerViewLayoutSpaceInPixels: Int = 0,
    var isEmptyDay: Boolean = false,
    private val firstVisibleCardsCount: Int = 3,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onInterceptFocusSearch(
        focused: View,
        direction: Int,
    ): View? {

        // Views without RecyclerView layout params are not items, so getPosition can't be used on
        // them and the default search applies.
        if (focused.layoutParams !is RecyclerView.LayoutParams) return super.onInterceptFocusSearch(focused, direction)

        // The handler is found only when the context is a Hilt fragment wrapper whose base is an
        // AppCompatActivity. Otherwise it stays null and every notification is skipped.
        val baseContext = (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext

        // Fragment handling RCU right/left navigation from the first tiles
        val scheduleRCUHandler = (baseContext as? AppCompatActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<RCUNavigationHandler>()?.firstOrNull()

        // With the default firstVisibleCardsCount of 3, moving right (left in RTL) from position 3
        // notifies the handler, and the focus search below still continues.
        if (direction == withLayoutDirection(View.FOCUS_RIGHT) && getPosition(focused) == firstVisibleCardsCount) {
            scheduleRCUHandler?.onNavigateRightFromFirstTile()
        }

        var focusedView: View? = focused

        // Moving left from position 0 notifies the handler and keeps focus on the same view.
        val isFirstFocusableItem = getPosition(focused) == 0
        if (isFirstFocusableItem && direction == withLayoutDirection(View.FOCUS_LEFT)) {
            if (isFirstFocusableItem) {
                scheduleRCUHandler?.onNavigateLeftFromFirstTile()
            }
        } else {
            // Returning focused instead of searching pins focus in two cases: right on the last
            // item (itemCount - 1), or down on an empty day. FOCUS_DOWN is not mirrored for layout
            // direction.
            if (getPosition(focused) != itemCount - 1 || direction != withLayoutDirection(View.FOCUS_RIGHT)) {
                if (!isEmptyDay || direction != View.FOCUS_DOWN) {
                    focusedView = super.onInterceptFocusSearch(focused, direction)
                }
            }
        }

        return focusedView
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Lays out the given number of pixels beyond both edges, and the default of 0 adds none.
        extraLayoutSpace[START_EXTRA_SPACE_INDEX] = extendRecyclerViewLayoutSpaceInPixels
        extraLayoutSpace[END_EXTRA_SPACE_INDEX] = extendRecyclerViewLayoutSpaceInPixels
    }

    /**
     * Mirrors only FOCUS_LEFT and FOCUS_RIGHT in RTL. Up, down and every other direction pass
     * through unchanged.
     */
    fun withLayoutDirection(direction: Int, isRtl: Boolean = isRtl()): Int {
        return when (direction) {
            View.FOCUS_LEFT -> if (isRtl) View.FOCUS_RIGHT else View.FOCUS_LEFT
            View.FOCUS_RIGHT -> if (isRtl) View.FOCUS_LEFT else View.FOCUS_RIGHT
            else -> direction
        }
    }

    companion object {
        /**
         * These indexes follow LinearLayoutManager's extraLayoutSpace array: 0 is the start edge
         * and 1 is the end edge.
         */
        private const val START_EXTRA_SPACE_INDEX = 0
        private const val END_EXTRA_SPACE_INDEX = 1
    }
}
