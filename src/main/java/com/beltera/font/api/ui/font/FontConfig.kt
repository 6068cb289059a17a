/*
 * Pairs a typeface choice with a size, which SpannableStringsService reads as sp.
 */
package com.beltera.font.api.ui.font

data class FontConfig(val typefaceConfig: TypefaceConfig, val fontSize: Float)
