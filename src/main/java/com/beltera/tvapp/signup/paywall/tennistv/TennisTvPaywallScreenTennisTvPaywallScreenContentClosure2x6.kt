/*
 * Renders the paywall call-to-action button, wiring its click to the supplied back callback and
 * its focus to a FocusRequester owned by the caller, which can then move focus onto the button.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.beltera.tvapp.presentation.common.screens.PayWallButton
import com.beltera.tvapp.signup.paywall.common.PaywallData

class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x6(
    val onBackClick: () -> Unit,
    val data: PaywallData,
    val buttonFocusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Copying the property into a local lets remember key on the callback value itself.
        val onBackClick = this.onBackClick
        PayWallButton(
            onBackClick = remember(onBackClick) { { onBackClick() } },
            ctaButtonLabel = data.ctaButtonLabel,
            buttonFocusRequester = buttonFocusRequester,
        )
    }
}
