/*
 * Named pairings of a font family order with a text style, passed inside FontConfig to pick the
 * typeface for a span.
 */
package com.beltera.font.api.ui.font

enum class TypefaceConfig(val fontFamily: FontFamily.FontFamilyOrder, val style: FontFamily.TextStyle) {
    SECONDARY_REGULAR(FontFamily.FontFamilyOrder.SECONDARY, FontFamily.TextStyle.REGULAR),
    SECONDARY_BOLD(FontFamily.FontFamilyOrder.SECONDARY, FontFamily.TextStyle.BOLD),
    PRIMARY_BOLD(FontFamily.FontFamilyOrder.PRIMARY, FontFamily.TextStyle.BOLD),
}
