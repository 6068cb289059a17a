/*
 * Places a constrained composable directly above the tiles row, linking its bottom to the row's
 * top and its start to the row's start.
 */
package com.beltera.watchnext.presentation.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WatchNextScreenWatchNextRowClosure1x1x1(private val tilesRow: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(tilesRow.top)
        constrainAs.start.linkTo(tilesRow.start)
    }
}
