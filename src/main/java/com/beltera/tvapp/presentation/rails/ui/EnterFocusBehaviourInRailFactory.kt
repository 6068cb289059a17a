package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.tiles.ui.foundation.EnterFocusBehaviour

/*
 * The factory creating behaviour of focusing tile in rail.
 * The main responsibilities are:
 * - defining behaviour of entering a Rail
 * - defining behaviour of entering LandingPage if the Rail is the first one
 */
fun interface EnterFocusBehaviourInRailFactory {
    /**
     * Returns the behaviour for entering this rail; the requester targets the rail's first tile.
     */
    fun invoke(
        hasFixtureTile: Boolean,
        firstTileFocusRequester: FocusRequester,
    ): EnterFocusBehaviour
}
