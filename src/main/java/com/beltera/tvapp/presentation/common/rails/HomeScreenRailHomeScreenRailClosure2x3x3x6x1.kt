/*
 * Callback that copies the reported padding flag into the shared hasRowStartPadding state so its
 * readers recompose.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class HomeScreenRailHomeScreenRailClosure2x3x3x6x1(
    private val hasRowStartPadding: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(hasPadding: Boolean) {
        hasRowStartPadding.value = hasPadding
    }
}
