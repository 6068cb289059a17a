/*
 * Renders one add-on event as a top-aligned column of text built only from the
 * SingleAddonEventModel passed in. It shows a gradient-tinted title, an add-on name of at most two
 * lines, a start date only for formatted dates, the price, a subtitle, and an info row with an
 * icon and label. The composable keeps no state of its own. The modifier argument styles only the
 * outer column, while each child sets its own padding and text style.
 */
package com.beltera.tvapp.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow1
import com.beltera.tvapp.presentation.common.theme.marigoldDarkYellow2
import com.beltera.tvapp.presentation.common.theme.marigoldYellow
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.signup.R

/**
 * Returns the Column call's result directly, so the function's type comes from Column.
 */
@Composable
fun AddonEvent(
    addon: SingleAddonEventModel,
    modifier: Modifier = Modifier,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier,
) {
    // The title gets no color of its own, because the gradient drawn over it below sets the
    // visible color of its glyphs.
    Text(
        text = addon.title,
        textAlign = TextAlign.Start,
        style = daznTypography.header5,
        modifier = Modifier
            .padding(bottom = spacing.tiny)
            // Offscreen layer so the SrcAtop gradient only tints the drawn text
            .graphicsLayer(alpha = 0.99f)
            .drawWithCache {
                // Inside drawWithCache the brush is built once and reused on redraws until the
                // size changes. With no start or end offsets given, the gradient stretches across
                // the whole layer, and TileMode.Mirror reflects the colours beyond those ends.
                val brush = Brush.linearGradient(
                    listOf(marigoldDarkYellow1, marigoldYellow, marigoldDarkYellow2),
                    tileMode = TileMode.Mirror,
                )

                // Because of SrcAtop, the gradient keeps only the pixels where the text has
                // already been drawn.
                onDrawWithContent {
                    // The text must be drawn before the rectangle. If the order were reversed,
                    // there would be nothing under the rectangle for SrcAtop to keep, and the
                    // title would vanish.
                    drawContent()
                    drawRect(brush, blendMode = BlendMode.SrcAtop)
                }
            },
    )
    // The line height of 1.em packs a wrapped name tightly. Names longer than two lines end in an
    // ellipsis.
    Text(
        text = addon.addOnTitle,
        color = chalk,
        textAlign = TextAlign.Start,
        style = daznTypography.headerStrong1,
        lineHeight = 1.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier.padding(bottom = spacing.tiny),
    )
    // Only the FormattedString case adds a date line. For any other case the price follows the
    // name directly.
    if (addon.date is AddonStartDateString.FormattedString) {
        Text(
            text = (addon.date as AddonStartDateString.FormattedString).string,
            color = chalk,
            textAlign = TextAlign.Start,
            style = daznTypography.header5,
            modifier = Modifier.padding(bottom = spacing.tiny),
        )
    }
    // The price and subtitle use spacing.verySmall below them instead of spacing.tiny, which
    // changes the gap before the next line.
    Text(
        text = addon.price,
        color = chalk,
        textAlign = TextAlign.Start,
        style = daznTypography.header4,
        modifier = Modifier.padding(bottom = spacing.verySmall),
    )
    Text(
        text = addon.subtitle,
        color = chalk,
        textAlign = TextAlign.Start,
        style = daznTypography.bodyRegular1,
        modifier = Modifier.padding(bottom = spacing.verySmall),
    )
    // The icon and its label sit side by side and are centred vertically against each other.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Width and height use the same dimension, so the icon is square. It is tinted chalk to
        // match the text.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "info icon",
            modifier = Modifier
                .padding(end = spacing.verySmall)
                .width(dimens.signUpInfoIconSize)
                .height(dimens.signUpInfoIconSize),
            tint = chalk,
        )
        Text(
            text = addon.infoIconLabel,
            color = chalk,
            textAlign = TextAlign.Start,
            style = daznTypography.bodyRegular1,
        )
    }
}
