/*
 * Shows the paywall description text from PaywallData in the chalk theme value at a density-scaled
 * 34sp, the same size the subtitle uses.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallDescription
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x5(val data: PaywallData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order has to match PayWallDescription's parameter
        // list exactly.
        PayWallDescription(
            data.description,
            chalk,
            withScreenDensity(34.sp),
        )
    }
}
