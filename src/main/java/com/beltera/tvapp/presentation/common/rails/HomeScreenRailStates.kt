package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

/**
 * Reads and writes of the home-screen rail's saveable states, as its tile callbacks make them.
 */
fun getSavableClickedEventId(savableClickedEventId: MutableState<String>): String =
    savableClickedEventId.value

fun setSavableClickedEventId(savableClickedEventId: MutableState<String>, value: String) {
    savableClickedEventId.value = value
}

fun setSavableEventIdSideMenuFocusedOut(savableEventIdSideMenuFocusedOut: MutableState<String>, value: String) {
    savableEventIdSideMenuFocusedOut.value = value
}

fun setHasRowStartPadding(hasRowStartPadding: MutableState<Boolean>, value: Boolean) {
    hasRowStartPadding.value = value
}
