/*
 * Declares an empty View marker interface that the countdown indicator layout implements.
 */
package com.beltera.watchparty.implementation.widgets.circular_countdown_indicator

interface CircularCountdownIndicatorContract {
    interface View
}
