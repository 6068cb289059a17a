/*
 * Swipe restriction modes read by LockableViewPager. BOTH and NONE ignore gesture direction.
 */
package com.beltera.schedule.implementation.calendar

enum class SwipeDirection {
    BOTH,
    LEFT,
    RIGHT,
    NONE,
}
