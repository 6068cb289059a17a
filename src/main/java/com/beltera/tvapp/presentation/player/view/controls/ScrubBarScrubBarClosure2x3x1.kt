package com.beltera.tvapp.presentation.player.view.controls

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.beltera.ui.isRtl

/**
 * When RTL is not used: anchors the END of the progress bar
 * When RTL IS used: anchors the START of the progress bar.
 * In both cases: centers with the Progress Bar VERTICALLY
 */
class ScrubBarScrubBarClosure2x3x1(
    private val bar: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only the start side is linked. In RTL it goes to the bar's start rather than its end, so the
     * element sits against the bar's leading edge in both directions.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(
            if (isRtl()) {
                bar.start
            } else {
                bar.end
            },
        )
        // Keeps the element on the bar's vertical centre line whatever its height.
        constrainScope.centerVerticallyTo(bar)
    }
}
