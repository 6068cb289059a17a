/*
 * Immutable set of values for the watch-from-start overlay; every field defaults to an empty
 * string or false, so copy() can fill them piecemeal.
 */
package com.beltera.tvapp.presentation.watchfromstart

data class WatchFromStartOverlayState(
    val backgroundUrl: String = "",
    val hasCheckedIfShouldShowWatchFromStart: Boolean = false,
    val shouldShowWatchFromStart: Boolean = false,
    val startTimeText: String = "",
    val label: String = "",
    val title: String = "",
    val watchFromStartText: String = "",
    val joinLiveText: String = ""
)
