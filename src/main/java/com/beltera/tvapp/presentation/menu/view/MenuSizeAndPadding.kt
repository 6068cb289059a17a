/*
 * Pairs a menu height in pixels with its padding.
 */
package com.beltera.tvapp.presentation.menu.view

import androidx.compose.foundation.layout.PaddingValues

data class MenuSizeAndPadding(
	val height: Float,
	val padding: PaddingValues,
)
