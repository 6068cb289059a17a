package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the paywall background image from data. Compose calls it with a
 * Composer and a bitmask describing which inputs changed since the last composition.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x1(
    val data: PaywallData
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips work only when the changed mask says nothing changed and the composer allows
        // skipping; any other state recomposes.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1457468339,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:132)",
                )
            }
            BackgroundImage(
                imageUrl = data.backgroundImageUrl,
                modifier = Modifier.fillMaxSize(),
                composer = composer,
                i = 48,
                i2 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must still advance the composer past this group, or later slot reads would
            // go out of step.
            composer.skipToGroupEnd()
        }
    }
}
