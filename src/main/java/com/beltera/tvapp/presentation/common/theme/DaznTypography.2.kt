package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

private const val scale = 0.5

/**
 * Both typography sets are built with the same scale, so the 720p and 1080p text sizes are
 * currently identical.
 */
val sh720Typography = DaznTypography(scale)

val sh1080Typography = DaznTypography(scale)

val LocalTypography = compositionLocalOf { sh1080Typography }

val daznTypography: DaznTypography
    /**
     * Reading the local marks the caller as depending on it, so callers recompose when TvAppTheme
     * provides a different set.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current
