/*
 * Focus factory that ignores both arguments and returns EnterFocusBehaviour.Default for every
 * rail, with or without a fixture tile.
 */
package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.tiles.ui.foundation.EnterFocusBehaviour

internal object DefaultEnterFocusBehaviourInRailFactory : EnterFocusBehaviourInRailFactory {
    override fun invoke(
        hasFixtureTile: Boolean,
        firstTileFocusRequester: FocusRequester,
    ): EnterFocusBehaviour {
        return EnterFocusBehaviour.Default
    }
}
