package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.common.screens.PayWallButton
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the call-to-action button, which reports presses through
 * onBackClick and takes focus via buttonFocusRequester.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x6(
    val onBackClick: () -> Unit,
    val dirty: Int,
    val data: PaywallData,
    val buttonFocusRequester: FocusRequester,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Recomposes unless the changed mask reports no change and the composer is skipping.
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -279051268,
                    changed,
                    -1,
                    "com.beltera.tvapp.signup.paywall.tennistv.TennisTvPaywallScreenContent.<anonymous>.<anonymous> (TennisTvPaywallScreen.kt:180)",
                )
            }
            // Copied into a local so the remember key and the wrapped lambda both use the same
            // captured callback.
            val onBackClick = this.onBackClick
            // The wrapper is remembered on onBackClick, so the button gets the same lambda
            // instance until the callback changes, and it is not rebuilt on each recomposition.
            PayWallButton(
                onBackClick = remember(onBackClick) { { onBackClick() } },
                buttonLabel = data.ctaButtonLabel,
                buttonFocusRequester = buttonFocusRequester,
                composer = composer,
                i = 384,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer is moved to the group end so the slot table stays
            // consistent.
            composer.skipToGroupEnd()
        }
    }
}
