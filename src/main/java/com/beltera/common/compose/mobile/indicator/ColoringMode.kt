package com.beltera.common.compose.mobile.indicator

/**
 * A coloring mode strategy.
 */
enum class ColoringMode {
    /**
     * Selected indicators and indicators which went before are colored.
     */
    SelectedAndPrevious,

    /**
     * Only selected indicators are colored.
     */
    SelectedOnly
}
