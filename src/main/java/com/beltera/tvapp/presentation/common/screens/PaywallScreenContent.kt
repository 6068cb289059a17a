/*
 * Builds a paywall screen from composable slots. PaywallScreenContent stacks a background behind a
 * top-start Column and invokes the caller's slots in a fixed order: logo, title, subtitle,
 * description, then the button, with a spacer slot between each pair. The helpers here can fill
 * those slots: a remote background image, bold ellipsized title and subtitle, a longer description
 * and a call-to-action button. The same FocusRequester must reach both the button and
 * PaywallScreenContent, which tries to focus it once on entering composition.
 */
package com.beltera.tvapp.presentation.common.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun PayWallButton(
    onBackClick: () -> Unit,
    ctaButtonLabel: String,
    buttonFocusRequester: FocusRequester
) {
    // The click calls onBackClick, so the label text and the resulting action are chosen
    // independently by the caller.
    DaznNewButton(
        onClick = {
            onBackClick()
        },
        modifier = Modifier
            .defaultMinSize(minWidth = 350.dp.withScreenDensity())
            .focusRequester(buttonFocusRequester),
        contentPadding = PaddingValues(
            horizontal = 32.dp.withScreenDensity(),
            vertical = 22.dp.withScreenDensity()
        )
    ) {
        Text(
            text = ctaButtonLabel,
            color = LocalContentColor.current,
            style = daznTypography.openBrowseButton
        )
    }
}

@Composable
fun PaywallScreenContent(
    boxAlignment: Alignment = Alignment.TopStart,
    requestFocusAfterDelay: Boolean,
    onSilentLogError: (Throwable) -> Unit = PaywallScreenContentPaywallScreenContentClosure,
    backgroundImage: @Composable () -> Unit,
    columnModifier: Modifier,
    logoImage: @Composable () -> Unit,
    logoTextColumnSpacer: @Composable () -> Unit,
    titleText: @Composable () -> Unit,
    titleSubtitleSpacer: @Composable () -> Unit,
    subTitleText: @Composable () -> Unit,
    subtitleDescriptionSpacer: @Composable () -> Unit,
    descriptionText: @Composable () -> Unit,
    descriptionBackButtonSpacer: @Composable () -> Unit,
    backButton: @Composable () -> Unit,
    buttonFocusRequester: FocusRequester
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = boxAlignment
    ) {
        // The background is drawn first, so the Column is drawn over it within the same Box.
        backgroundImage()
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            logoImage()
            logoTextColumnSpacer()
            titleText()
            titleSubtitleSpacer()
            subTitleText()
            subtitleDescriptionSpacer()
            descriptionText()
            descriptionBackButtonSpacer()
            // The button slot comes last in the Column, so it is composed before the focus effect
            // below runs.
            backButton()
            // Focus the button once, optionally after a short delay; any failure is only reported
            LaunchedEffect(Unit) {
                try {
                    // If the composable leaves composition during this delay, the resulting
                    // cancellation exception is also caught below and passed to onSilentLogError.
                    if (requestFocusAfterDelay) delay(300.toDuration(DurationUnit.MILLISECONDS))
                    // Compose throws if this requester is not attached to a focusable node. The
                    // catch turns that into a logged error instead of a crash.
                    buttonFocusRequester.requestFocus()
                } catch (e: Throwable) {
                    onSilentLogError(e)
                }
            }
        }
    }
}

@Composable
fun BackgroundImage(
    url: String,
    modifier: Modifier = Modifier
) {
    // The placeholder drawable is shown both while loading and when the request fails.
    // Size.ORIGINAL asks for the image at its source resolution rather than the view size. Crop
    // fills the bounds and cuts off any overflow.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(context = LocalContext.current)
                .data(data = url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .build()
        ),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun PayWallTitle(
    title: String,
    fontFamily: FontFamily,
    size: TextUnit,
    modifier: Modifier = Modifier
) {
    // At most two lines, ending in an ellipsis. A line height of 1.em equals the font size, so
    // with a size of 48.sp each line is 48.sp tall and two lines take about 96.sp.
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        lineHeight = 1.em,
        style = TextStyle(
            color = chalk,
            fontSize = size,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )
    )
}

@Composable
fun PayWallSubTitle(
    subtitle: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier
) {
    // Unlike the title, the font family is fixed here, and only the size comes from the caller.
    Text(
        text = subtitle,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle(
            color = chalk,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = DaznFonts.trim,
            letterSpacing = 0.01.em
        )
    )
}

@Composable
fun PayWallDescription(
    description: String,
    textColor: Color,
    fontSize: TextUnit
) {
    // Allows up to five lines with the caller's colour. With no modifier parameter, its placement
    // comes entirely from the Column it is put in.
    Text(
        text = description,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
        style = TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            fontFamily = DaznFonts.trim,
            letterSpacing = 0.01.em
        )
    )
}
