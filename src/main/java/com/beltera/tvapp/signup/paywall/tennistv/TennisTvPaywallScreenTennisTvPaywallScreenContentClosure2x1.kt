/*
 * Wraps one composable call in a class so a PaywallData value is captured and the background is
 * drawn whenever the screen content invokes this lambda.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.signup.paywall.common.PaywallData

/**
 * Composable lambda that draws the paywall background image from data.
 */
class TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x1(
    val data: PaywallData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxSize stretches the image over all the space the parent's constraints allow.
        BackgroundImage(
            url = data.backgroundImageUrl,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
