package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallTitle
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the paywall title in DaznFonts.trim at 76.sp, scaled by
 * withScreenDensity.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x3(val data: PaywallData) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipping happens only when the changed mask shows no change and composer.skipping is
        // true.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    410940719,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:149)",
                )
            }
            // The title is passed through unchanged; a null or empty title is left to PayWallTitle
            // to handle.
            PayWallTitle(
                title = data.title,
                fontFamily = DaznFonts.trim,
                fontSize = withScreenDensity(76.sp, composer, 6),
                composer = composer,
                i = 0,
                i2 = 8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Advances the composer past the group when skipping so later reads of the slot table
            // stay in step.
            composer.skipToGroupEnd()
        }
    }
}
