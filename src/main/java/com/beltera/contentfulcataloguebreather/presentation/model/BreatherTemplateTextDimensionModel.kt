/*
 * Bundles the text sizes for the breather text composables, with theme font sizes as defaults.
 */
package com.beltera.contentfulcataloguebreather.presentation.model

import androidx.compose.ui.unit.TextUnit
import com.beltera.common.compose.mobile.theme.fontSize10
import com.beltera.common.compose.mobile.theme.fontSize14
import com.beltera.common.compose.mobile.theme.fontSize16
import com.beltera.common.compose.mobile.theme.fontSize32
import com.beltera.common.compose.mobile.theme.fontSize36

/**
 * Every field has a default, so a caller can build it empty or use copy to change one size and
 * keep the rest.
 */
data class BreatherTemplateTextDimensionModel(
    val headerText: TextUnit = fontSize36,
    val descriptionText: TextUnit = fontSize14,
    val disclamierText: TextUnit = fontSize10,
    val buttonText: TextUnit = fontSize16,
    val lineHeight: TextUnit = fontSize32,
    val headerTextLetter: TextUnit = fontSize36,
    val headerLetterTextLineHeight: TextUnit = fontSize32
)
