/*
 * Exposes the typography through a composition local, so a theme can provide an instance and
 * composables read the nearest provided one.
 */
package com.beltera.common.compose.mobile.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * Without a provider up the tree, reads get the default-constructed typography from this factory.
 */
val LocalTypography = compositionLocalOf {
    DaznMobileTypography()
}

/**
 * ReadOnlyComposable fits because the getter only reads the local and emits nothing.
 */
val daznMobileTypography: DaznMobileTypography
    @Composable
    @ReadOnlyComposable
    get() = LocalTypography.current
