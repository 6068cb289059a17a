package com.beltera.tvapp.presentation.player.view.controls

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Anchors the BOTTOM to the TOP of the dot
 * and centers HORIZONTALLY to the dot.
 */
class ScrubBarScrubBarClosure2x4x1(
    private val dot: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Places the element directly above the dot, with no gap added here.
        constrainScope.bottom.linkTo(dot.top)
        // Centring on the dot keeps the element aligned with it as the dot moves.
        constrainScope.centerHorizontallyTo(dot)
    }
}
