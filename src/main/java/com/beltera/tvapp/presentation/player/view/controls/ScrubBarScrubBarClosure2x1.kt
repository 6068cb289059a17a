package com.beltera.tvapp.presentation.player.view.controls

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the parent START side
 * and matches the BOTTOM
 */
object ScrubBarScrubBarClosure2x1 : (ConstrainScope) -> Unit {
    /**
     * Only start and bottom are linked, so the element keeps its own size and is not stretched.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
