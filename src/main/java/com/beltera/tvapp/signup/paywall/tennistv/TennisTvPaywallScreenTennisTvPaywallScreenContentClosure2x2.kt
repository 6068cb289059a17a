/*
 * Renders the paywall logo from PaywallData as a composable function object, with a fixed height
 * scaled by the screen density helper.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.BrandingImage
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PaywallData

class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x2(val data: PaywallData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BrandingImage(
            url = data.logoImageUrl ?: "",
            modifier = Modifier.height(withScreenDensity(77.dp)),
        )
    }
}
