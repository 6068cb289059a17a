package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallSubTitle
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the subtitle at a density-scaled 34.sp when one is present.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x4(val data: PaywallData) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Recomposes unless the changed mask reports no change and the composer allows skipping.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2035160557,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:159)",
                )
            }
            // A null subtitle composes nothing here, so no empty subtitle slot is laid out.
            data.subtitle?.let {
                PayWallSubTitle(
                    it,
                    withScreenDensity(34.sp, composer, 6),
                    composer = composer,
                    i = 0,
                    i2 = 4,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips this group's contents while keeping the composer's position consistent with
            // the slot table.
            composer.skipToGroupEnd()
        }
    }
}
