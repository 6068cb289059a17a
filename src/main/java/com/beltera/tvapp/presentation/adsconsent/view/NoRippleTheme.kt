/*
 * Supplies a ripple theme with an unspecified colour and zero alpha for every interaction state,
 * so components using it draw no visible ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.beltera.tvapp.presentation.adsconsent.view

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("deprecation")
object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    @Suppress("EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
    override fun rippleAlpha() = RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
}
