package com.beltera.contentfulcataloguebreather.presentation.model

import androidx.compose.ui.unit.TextUnit
import com.beltera.common.compose.mobile.theme.getFontSize10
import com.beltera.common.compose.mobile.theme.getFontSize14
import com.beltera.common.compose.mobile.theme.getFontSize16
import com.beltera.common.compose.mobile.theme.getFontSize32
import com.beltera.common.compose.mobile.theme.getFontSize36

/**
 * Every size defaults to a theme font helper, so a template only overrides the sizes it needs. The
 * header line height defaults to 32 while the header text is 36.
 */
data class BreatherTemplateTextDimensionModel(
    val headerText: TextUnit = getFontSize36(),
    val descriptionText: TextUnit = getFontSize14(),
    val disclamierText: TextUnit = getFontSize10(),
    val buttonText: TextUnit = getFontSize16(),
    val lineHeight: TextUnit = getFontSize32()
)
