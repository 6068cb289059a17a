/*
 * Shows the optional paywall subtitle from PaywallData, scaling its 34sp text size with the screen
 * density helper.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallSubTitle
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x4(val data: PaywallData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When subtitle is null this lambda composes no content at all; otherwise the non-null
        // value is passed as it.
        data.subtitle?.let {
            PayWallSubTitle(
                it,
                withScreenDensity(34.sp),
            )
        }
    }
}
