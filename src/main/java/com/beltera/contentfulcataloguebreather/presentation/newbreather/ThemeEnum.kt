/*
 * Pairs the light and dark breather themes with their string names.
 */
package com.beltera.contentfulcataloguebreather.presentation.newbreather

enum class ThemeEnum(val theme: String) {
    LIGHT("Light"), DARK(
        "Dark"
    )
}
