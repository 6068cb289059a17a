/*
 * A ViewPager whose touch swipes can be limited by direction and whose key-driven paging can be
 * switched off. Both touch entry points ask isSwipeAllowed, which records the x position of each
 * ACTION_DOWN and compares later moves against it.
 */
package com.beltera.schedule.implementation.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

@Suppress("MemberVisibilityCanBePrivate")
class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var direction: SwipeDirection = SwipeDirection.BOTH
    internal var blockKeyEvents = false
    private var initialXValue = 0f

    /**
     * While blockKeyEvents is true, keys report false and never page.
     */
    override fun executeKeyEvent(event: KeyEvent) =
        if (blockKeyEvents) false else super.executeKeyEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (isSwipeAllowed(event)) super.onTouchEvent(event) else false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        if (isSwipeAllowed(event)) super.onInterceptTouchEvent(event) else false

    fun isSwipeAllowed(event: MotionEvent): Boolean {

        if (direction == SwipeDirection.BOTH) return true
        if (direction == SwipeDirection.NONE) return false

        // A press always passes and sets the reference point for the moves that follow.
        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }

        if (event.action == MotionEvent.ACTION_MOVE) {
            try {
                val diffX = event.x - initialXValue

                // If the press was at x 100, a move to 140 gives diffX 40 and is refused under
                // RIGHT, while a move to 60 gives -40 and is refused under LEFT.
                if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                    return false
                } else if (diffX < 0 && direction == SwipeDirection.LEFT) {
                    return false
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Other actions such as up or cancel, and zero movement, are always allowed.
        return true
    }

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }
}
