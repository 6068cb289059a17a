/*
 * Draws the paywall title from the captured PaywallData, using the trim font family and a 76sp
 * size scaled through withScreenDensity.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.screens.PayWallTitle
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x3(val data: PaywallData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title and scaled size are read on every invocation, so a recomposition picks up the
        // current data without caching.
        PayWallTitle(
            title = data.title,
            fontFamily = DaznFonts.trim,
            size = withScreenDensity(76.sp),
        )
    }
}
