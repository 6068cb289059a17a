/*
 * Supplies the building blocks of the freemium welcome screen: dimension getters, three Row
 * containers, styled text and icon composables, and a divider modifier. Each dimension is computed
 * at read time through withScreenDensity, so it can only be read from composable code. The
 * containers take RowScope content, so callers can nest the text, icons and divider inside them
 * and use weight or align. EmailLayout and the two icons read the size getters above them. No
 * state is kept, and every call rebuilds its modifiers.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Ebony
import com.beltera.tvapp.presentation.common.theme.Iron
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.signup.R

object FreemiumWelcomeComponents {

    val iconSeparatorSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = 48.dp.withScreenDensity()

    val emailConfirmationTextSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = 12.dp.withScreenDensity()

    val daznIconHeight: Dp
        @Composable
        @ReadOnlyComposable
        get() = 40.dp.withScreenDensity()

    val daznIconWidth: Dp
        @Composable
        @ReadOnlyComposable
        get() = 56.dp.withScreenDensity()

    val emailIconSize: Dp
        @Composable
        @ReadOnlyComposable
        get() = 32.dp.withScreenDensity()

    val emailBoxTopSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = 32.dp.withScreenDensity()

    val emailBoxVerticalPadding: Dp
        @Composable
        @ReadOnlyComposable
        get() = 16.dp.withScreenDensity()

    val emailIconHorizontalSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = 24.dp.withScreenDensity()

    val emailBoxWidth: Dp
        @Composable
        @ReadOnlyComposable
        get() = 533.dp.withScreenDensity()

    @Composable
    fun EmailLayout(
        borderColor: Color = Ebony,
        borderWidth: Dp = 1.dp,
        content: @Composable RowScope.() -> Unit,
    ) {

        // The border comes first, so it outlines the whole emailBoxWidth box, vertical padding
        // included. RoundedCornerShape(50) rounds each corner by half the shorter side, giving
        // pill-shaped ends. borderWidth defaults to an unscaled 1.dp, unlike the other dimensions.
        val modifier = Modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(50),
            )
            .width(emailBoxWidth)
            .padding(vertical = emailBoxVerticalPadding)
            .wrapContentHeight()

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }

    @Composable
    fun Screen(content: @Composable RowScope.() -> Unit) {
        // Fills all available space and pins children to the top, while the other two containers
        // center them vertically.
        val modifier = Modifier
            .fillMaxSize()

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            content()
        }
    }

    @Composable
    fun SeparatorScreen(content: @Composable RowScope.() -> Unit) {
        // Takes only the height its children need, so a divider placed inside must carry its own
        // height to show.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }

    @Composable
    fun Title(text: String) {
        Text(
            text = text,
            color = Chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.headerStrong3,
        )
    }

    @Composable
    fun Description(text: String) {
        // Only the line height of bodyRegular2 is overridden, and its 40.sp is scaled the same way
        // as the dp values.
        Text(
            text = text,
            color = Chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyRegular2.copy(lineHeight = 40.sp.withScreenDensity()),
        )
    }

    @Composable
    fun EmailConfirmationText(text: String) {
        Text(
            text = text,
            color = Chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold3,
        )
    }

    @Composable
    fun EmailConfirmationSubText(text: String) {
        Text(
            text = text,
            color = Iron,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyRegular4,
        )
    }

    @Composable
    fun EmailText(text: String) {
        // No color is passed, so the text takes the color of the header6 style, or the ambient
        // content color if the style leaves it unspecified.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = daznTypography.header6,
        )
    }

    @Composable
    fun DaznIcon() {
        // A null contentDescription marks the image as decorative for accessibility services.
        // Padding comes before size, so the 56 by 40 box gains 8 on each side, making it 72 wide
        // before scaling. ContentScale.Fit keeps the drawable's aspect ratio inside that box.
        Image(
            painter = painterResource(id = R.drawable.ic_dazn_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 8.dp.withScreenDensity())
                .size(daznIconWidth, daznIconHeight),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Ebony),
        )
    }

    @Composable
    fun EmailIcon() {
        // Padding of 2 around a 32 box gives a 36 footprint before scaling. ContentScale.Inside
        // only shrinks the drawable and never enlarges it.
        Image(
            painter = painterResource(id = R.drawable.ic_mail),
            contentDescription = "freemium email icon",
            modifier = Modifier
                .padding(2.dp.withScreenDensity())
                .size(emailIconSize),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = Chalk),
        )
    }

    /**
     * This is a plain value, so its 1.dp height is not scaled and it can be used outside
     * composition. It sets no width, so callers must add one, such as fillMaxWidth or weight, or
     * the line is zero wide.
     */
    val dividerModifier = Modifier.background(Ebony).height(1.dp)
}
