/*
 * Touch listener that records the down point and judges the gesture only on release.
 */
package com.beltera.viewextensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Calls onSwipeLeft or onSwipeRight when a touch ends mostly sideways and at least
 * SWIPE_THRESHOLD pixels away from where it started.
 */
class OnSwipeListener(
    private val onSwipeLeft: () -> Unit,
    private val onSwipeRight: () -> Unit
) : View.OnTouchListener {

    /**
     * Set only on ACTION_DOWN; ACTION_UP measures from the latest press.
     */
    private var startX = 0f
    private var startY = 0f

    /**
     * Lint is silenced because the listener never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val diffX = event.x - startX
                val diffY = event.y - startY
                // Example: down at (50,200) and up at (180,240) give diffX 130 and diffY 40, a
                // right swipe; the threshold is in raw pixels, not dp.
                if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD) {
                    if (diffX > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            }
        }
        // Returning true for every event, swipe or not, keeps the rest of the gesture coming here
        // and stops the view's own onTouchEvent from running.
        return true
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
    }
}
