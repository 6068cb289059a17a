package com.beltera.tvapp.presentation.tierupgrade.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.beltera.tvapp.presentation.common.theme.DaznTypography

class TierUpgradeContentBackCtaButtonClosure1x1(
    private val text: String,
    dirty: Int
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(it: RowScope, composer: Composer, changed: Int) {
        // The 0x51 mask checks the changed bits; 0x10 means nothing changed, so the button text is
        // not redrawn while skipping.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -295963973,
                    changed,
                    -1,
                    "com.beltera.tvapp.presentation.tierupgrade.view.BackCtaButton.<anonymous>.<anonymous> (TierUpgradeContent.kt:368)"
                )
            }
            Text(
                text = text,
                color = LocalContentColor.current,
                style = DaznTypography.daznButtonLabelSmall
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
