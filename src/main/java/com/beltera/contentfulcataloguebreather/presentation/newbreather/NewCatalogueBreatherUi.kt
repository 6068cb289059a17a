/*
 * Provides three start-aligned Compose text blocks for a breather: a header, a description and a
 * disclaimer. Each builds its TextStyle by copying a daznMobileTypography style and overriding
 * only colour, weight or size, so the rest of the base style is kept. HeaderText takes its sizes
 * from a BreatherTemplateTextDimensionModel, while the other two take raw TextUnit values. Only
 * the disclaimer sets its own text colour (Policy) and background (Tarmac100) instead of taking a
 * colour from the caller.
 */
package com.beltera.contentfulcataloguebreather.presentation.newbreather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.beltera.common.compose.mobile.theme.daznMobileTypography
import com.beltera.common.compose.mobile.theme.Policy
import com.beltera.common.compose.mobile.theme.Tarmac100
import com.beltera.contentfulcataloguebreather.presentation.model.BreatherTemplateTextDimensionModel

@Composable
internal fun HeaderText(
    modifier: Modifier = Modifier, header: String,
    textColor: Color,
    textDimensions: BreatherTemplateTextDimensionModel
) {
    // SemiBold here overrides whatever weight header4Bold carries.
    val headerStyle = daznMobileTypography.header4Bold.copy(
        color = textColor, fontWeight = FontWeight.SemiBold, fontSize = textDimensions.headerText
    )
    // The explicit lineHeight argument overrides any line height inside headerStyle.
    Text(header,
        modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        lineHeight = textDimensions.lineHeight,
        textAlign = TextAlign.Start, style = headerStyle
    )
}

@Composable
internal fun DescriptionText(
    modifier: Modifier = Modifier,
    description: String,
    textColor: Color,
    textSize: TextUnit
) {
    val descriptionStyle = daznMobileTypography.body2Regular.copy(
        color = textColor, fontSize = textSize
    )
    Text(
        description, modifier, textAlign = TextAlign.Start, style = descriptionStyle
    )
}

@Composable
internal fun DisclaimerText(
    modifier: Modifier = Modifier,
    header: String,
    textSize: TextUnit,
    lineHeight: TextUnit
) {
    // Shadows the parameter so the caller's modifier chain is extended, not replaced; the
    // background comes last, so it covers the full-width area.
    val modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Tarmac100)
    val style = daznMobileTypography.body3Regular.copy(
        color = Policy, fontWeight = FontWeight.W400, fontSize = textSize, lineHeight = lineHeight
    )
    Text(
        header,
        modifier,
        textAlign = TextAlign.Start, style = style
    )
}
