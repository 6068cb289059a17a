/*
 * Styling for feature descriptions: a color resource for bold text plus font settings.
 */
package com.beltera.tieredpricing.api.model

import androidx.annotation.ColorRes

import com.beltera.font.api.ui.font.FontConfig

data class FeaturesDescriptionConfig(@ColorRes val boldTextColor: Int, val fontConfig: FontConfig)
