/*
 * Wraps screen content in a Material theme that uses the light palette and the shared shapes. It
 * then supplies dimension, spacing, typography and ripple values through composition locals.
 * Screen density chooses between the 720p and 1080p sets, and descendants read them from the
 * locals.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.beltera.tvapp.presentation.common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration

val DarkColorPalette = darkColors(
    primary = white,
    primaryVariant = purple700,
    secondary = teal200,
    background = tarmac100,
    surface = white
)

val LightColorPalette = lightColors(
    primary = tarmac100,
    primaryVariant = purple700,
    background = tarmac100,
    secondary = tarmac90,
    surface = tarmac100,
)

@Composable
fun TvAppTheme(
		darkTheme: Boolean = isSystemInDarkTheme(),
		content: @Composable () -> Unit
) {
	val colors = LightColorPalette

	// Screens below 320 dpi use the 720p sizes
	val densityDpi = LocalConfiguration.current.densityDpi

	// The check is strict, so exactly 320 dpi takes the 1080p set while 240 dpi takes the 720p
	// set; the same threshold is used for spacing and typography.
	val rowDimensions = when {
		densityDpi < 320 -> sh720Dimensions
		else -> sh1080Dimensions
	}

	val rowSpacing = when {
		densityDpi < 320 -> sh720Spacing
		else -> sh1080Spacing
	}

	val rowTypography = when {
		densityDpi < 320 -> sh720Typography
		else -> sh1080Typography
	}

	MaterialTheme(colors = colors, shapes = Shapes) {
		// This sits inside MaterialTheme so content sees both the Material values and these
		// locals; TvRippleTheme replaces the default ripple for everything below.
		CompositionLocalProvider(
				LocalDimensions provides rowDimensions,
				LocalSpacing provides rowSpacing,
				LocalTypography provides rowTypography,
				LocalRippleTheme provides TvRippleTheme,
				content = content
		)
	}
}
