/*
 * Describes how focus enters a row of tiles: either the default behaviour, or focusing the first
 * tile when focus arrives from one of the listed directions.
 */
package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

sealed interface EnterFocusBehaviour {

    object Default : EnterFocusBehaviour

    data class FocusFirstTileIfVisible(
        val firstTileFocusRequester: FocusRequester,
        val allowedFocusDirections: AllowedFocusDirections,
    ) : EnterFocusBehaviour {
        /**
         * With only one variant, a when over this type needs just the Some branch.
         */
        sealed interface AllowedFocusDirections {
            data class Some(val list: List<FocusDirection>) : AllowedFocusDirections
        }
    }
}
