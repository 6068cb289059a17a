/*
 * Writes the hasPadding flag it receives into the shared hasRowStartPadding state on every call.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState

class SportAndCategoryRailSportAndCategoryRailClosure2x3x3x6x1(
    private val hasRowStartPadding: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(hasPadding: Boolean) {
        hasRowStartPadding.value = hasPadding
    }
}
