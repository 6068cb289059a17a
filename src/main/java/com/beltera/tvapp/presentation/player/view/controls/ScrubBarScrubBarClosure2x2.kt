package com.beltera.tvapp.presentation.player.view.controls

import androidx.constraintlayout.compose.ConstrainScope
import com.beltera.ui.isRtl

/**
 * When RTL is not used: anchors the parent START side
 * When RTL IS used: anchors the parent END side
 * In both cases: matches the BOTTOM
 */
object ScrubBarScrubBarClosure2x2 : (ConstrainScope) -> Unit {
    /**
     * The horizontal link is chosen again on every invocation, following whatever isRtl() returns
     * at that moment.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            when {
                isRtl() -> {
                    end.linkTo(parent.end)
                }

                else -> {
                    start.linkTo(parent.start)
                }
            }
            // Applied in both branches, so the vertical placement never depends on layout
            // direction.
            bottom.linkTo(parent.bottom)
        }
    }
}
