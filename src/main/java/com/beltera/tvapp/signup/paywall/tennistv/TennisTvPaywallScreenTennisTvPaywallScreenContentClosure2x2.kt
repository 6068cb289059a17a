package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.BrandingImage
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the branding logo from data at a density-scaled height of 77.dp.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x2(val data: PaywallData) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Recomposes unless the mask reports no change and the composer permits skipping.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1213279119,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:139)",
                )
            }
            // A null logoImageUrl is passed on as an empty string, so BrandingImage is always
            // composed, even with no logo.
            BrandingImage(
                logoImageUrl = data.logoImageUrl ?: "",
                modifier = Modifier.height(withScreenDensity(77.dp, composer, 6)),
                composer = composer,
                i = 0,
                i2 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Moves the composer past this group when skipping so the slot table stays aligned
            // with the calls.
            composer.skipToGroupEnd()
        }
    }
}
