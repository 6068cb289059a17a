package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallDescription
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the description in chalk at a density-scaled 34.sp.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x5(val data: PaywallData) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the changed mask says inputs are unchanged and composer.skipping holds.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1903271106,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:170)",
                )
            }
            // Arguments are positional, so their order must match PayWallDescription's parameters:
            // text, colour, size, then composer and mask.
            PayWallDescription(
                data.description,
                chalk,
                withScreenDensity(34.sp, composer, 6),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Advances the composer past this group while skipping so the slot table stays in
            // step.
            composer.skipToGroupEnd()
        }
    }
}
