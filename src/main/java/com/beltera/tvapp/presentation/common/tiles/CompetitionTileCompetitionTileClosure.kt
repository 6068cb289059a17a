/*
 * A focus-requester callback that ignores the requester it receives and does nothing.
 */
package com.beltera.tvapp.presentation.common.tiles

import androidx.compose.ui.focus.FocusRequester

object CompetitionTileCompetitionTileClosure : (FocusRequester) -> Unit {
    override fun invoke(focusRequester: FocusRequester) { }
}
