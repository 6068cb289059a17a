/*
 * Chooses how focus enters a rail from its position: the first rail, or any rail with a fixture
 * tile, focuses its first tile when visible, only on Down moves; all other rails keep default
 * behaviour.
 */
package com.beltera.tvapp.presentation.rails.ui

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.tiles.ui.foundation.EnterFocusBehaviour
import com.beltera.tvapp.presentation.tiles.ui.foundation.EnterFocusBehaviour.FocusFirstTileIfVisible.AllowedFocusDirections

internal open class IndexAwareEnterFocusBehaviourInRailFactory(
    private val railIndex: Int,
) : EnterFocusBehaviourInRailFactory {

    override fun invoke(
        hasFixtureTile: Boolean,
        firstTileFocusRequester: FocusRequester,
    ): EnterFocusBehaviour {
        // For example, railIndex 2 without a fixture tile gets Default, while railIndex 0 gets the
        // first-tile behaviour whatever hasFixtureTile is.
        return if (railIndex != 0 && !hasFixtureTile) {
            EnterFocusBehaviour.Default
        } else {
            EnterFocusBehaviour.FocusFirstTileIfVisible(
                firstTileFocusRequester = firstTileFocusRequester,
                allowedFocusDirections = AllowedFocusDirections.Some(
                    list = listOf(
                        FocusDirection.Down,
                    ),
                ),
            )
        }
    }
}
