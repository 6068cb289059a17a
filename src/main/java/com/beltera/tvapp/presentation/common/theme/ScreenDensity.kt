/*
 * Scales one design size at a time, at the moment it is read, by a multiplier chosen from the
 * densityDpi in the current configuration. The extensions and the two plain wrappers all end in
 * screenDensityMultiplier, so sp sizes scale the same way as dp: 28.sp becomes 14.sp.
 */
package com.beltera.tvapp.presentation.common.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Design sizes are given in pixels of a 1920 by 1080 screen. A 1080p TV (320 dpi) and a 720p TV
 * (213 dpi) both measure about 960dp across, so both take half of the design value, the same
 * scale the typography sets use: 64.dp.withScreenDensity() is 32.dp on either screen.
 */
private const val sh720ScreenDensityMultiplier = 0.5f
private const val sh1080ScreenDensityMultiplier = 0.5f

/**
 * Uses the same 320 dpi cutoff as TvAppTheme, so scaled sizes switch together with the
 * dimension, spacing and typography sets.
 */
@Composable
@ReadOnlyComposable
private fun screenDensityMultiplier(): Float = when {
    // Below 320, such as a 213 dpi 720p panel, this picks the 720p multiplier; 320 and above picks
    // the 1080p one.
    LocalConfiguration.current.densityDpi < 320 -> sh720ScreenDensityMultiplier
    else -> sh1080ScreenDensityMultiplier
}

@Composable
@ReadOnlyComposable
fun Dp.withScreenDensity(): Dp = this * screenDensityMultiplier()

@Composable
@ReadOnlyComposable
fun TextUnit.withScreenDensity(): TextUnit = this * screenDensityMultiplier()

@Composable
@ReadOnlyComposable
@JvmName("withScreenDensityOf")
fun withScreenDensity(solidDimensDp: Dp): Dp = solidDimensDp.withScreenDensity()

@Composable
@ReadOnlyComposable
@JvmName("withScreenDensityOf")
fun withScreenDensity(solidDimensSp: TextUnit): TextUnit = solidDimensSp.withScreenDensity()
