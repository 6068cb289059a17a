/*
 * Declaration order fixes each value's ordinal: NONE 0, LEFT 1, RIGHT 2.
 */
package com.beltera.schedule.implementation.schedulev2.data.ui

/**
 * Side a schedule tile slides in from when it is shown; NONE shows it in place.
 */
enum class PanDirection {
    NONE,
    LEFT,
    RIGHT
}
