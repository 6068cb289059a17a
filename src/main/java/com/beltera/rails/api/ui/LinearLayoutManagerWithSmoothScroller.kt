/*
 * Replaces the default smooth scroll with a LinearSmoothScroller whose horizontal snap preference
 * is SNAP_TO_START.
 */
package com.beltera.rails.api.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal layout manager whose smooth scroll brings the target tile to the start edge.
 */
class LinearLayoutManagerWithSmoothScroller(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Each call builds a new scroller, because a scroller carries one target and runs a single
        // time.
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        // The target has to be set before startSmoothScroll; a scroller left at NO_POSITION stops
        // without moving.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
