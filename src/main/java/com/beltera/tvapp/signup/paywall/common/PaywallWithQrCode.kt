/*
 * Lays out a full-screen paywall in Compose: a vertical gradient backdrop with a small icon at top
 * left, a text-and-button column anchored bottom left, and a QR section anchored bottom right.
 * PaywallWithQrCode passes the PaywallData to Content and the SignInViewType to QrCodeSection, and
 * onBackClick reaches only the single button. Content gives that button first focus through a
 * remembered FocusRequester, so remote navigation starts there. Sizes and font sizes pass through
 * withScreenDensity.
 */
package com.beltera.tvapp.signup.paywall.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.ebony
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.smoky
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.newauth.common.DaznAuthorizationPhoneItem
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.presentation.signup.R

@Composable
fun PaywallWithQrCode(
    paywallData: PaywallData,
    qrCodeData: SignInViewType,
    onBackClick: () -> Unit
) {
    // The three children overlap inside this Box and each positions itself with align, so their
    // order here decides only drawing order, with later children drawn on top.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(brush = Brush.verticalGradient(listOf(ebony, smoky))),
        contentAlignment = Alignment.TopStart
    ) {
        DaznLogo(modifier = Modifier.align(Alignment.TopStart).padding(start = 100.dp.withScreenDensity(), top = 80.dp.withScreenDensity()))
        // Content takes half the width from the left and the QR section takes 40% from the right,
        // leaving a tenth of the width between them before padding is applied.
        Content(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(0.5f).padding(start = 100.dp.withScreenDensity(), bottom = 80.dp.withScreenDensity()), paywallData, onBackClick)
        // fillMaxHeight(0.9f) with bottom alignment leaves the top tenth of the height free on the
        // right side.
        QrCodeSection(Modifier.align(Alignment.BottomEnd).fillMaxWidth(0.4f).fillMaxHeight(0.9f), qrCodeData)
    }
}

@Composable
fun Content(modifier: Modifier = Modifier, data: PaywallData, onBackClick: () -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the button modifier and the
    // effect below always refer to the same instance.
    val requester = remember { FocusRequester() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When logoImageUrl is null, both the logo and its 32dp spacer are skipped, so the title
        // moves up without an empty gap; the subtitle below follows the same rule.
        data.logoImageUrl?.let {
            BrandLogo(logo = it)
            Spacer(Modifier.height(32.dp.withScreenDensity()))
        }
        Title(data.title)
        Spacer(Modifier.height(32.dp.withScreenDensity()))
        data.subtitle?.let {
            Description(it)
            Spacer(Modifier.height(32.dp.withScreenDensity()))
        }
        Description(data.description)
        Spacer(Modifier.height(40.dp.withScreenDensity()))
        Button(
            modifier = Modifier.focusRequester(requester),
            onClick = onBackClick,
            label = data.ctaButtonLabel
        )
    }

    // Move focus to the button once the screen is shown
    LaunchedEffect(Unit) {
        // The Unit key runs this once when Content enters composition, not on each recomposition,
        // and the effect starts only after the button carrying the requester has been composed.
        requester.requestFocus()
    }
}

@Composable
fun QrCodeSection(modifier: Modifier = Modifier, viewType: SignInViewType) {
    // Only the QrWithTextBelowContent variant can hide the section: when its showQrSection is
    // false nothing is emitted and the right side stays empty, while every other variant renders.
    if (viewType is SignInViewType.QrWithTextBelowContent && !viewType.showQrSection)
        return
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        DaznAuthorizationPhoneItem(viewType)
    }
}

@Composable
fun BrandLogo(logo: String) {
    // Coil loads the URL asynchronously and the Image updates when the result arrives; the fixed
    // 325 by 64 box keeps layout stable meanwhile, and CenterStart pins the scaled image to the
    // left edge.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(logo)
                .build()
            ),
        contentDescription = "logo",
        modifier = Modifier.size(325.dp.withScreenDensity(), 64.dp.withScreenDensity()),
        alignment = Alignment.CenterStart
    )
}

@Composable
fun Button(modifier: Modifier = Modifier, onClick: () -> Unit, label: String) {
    // defaultMinSize sets only a floor, so a long label can widen the button past 260dp; with zero
    // content padding the minimum size supplies the spacing around short labels.
    DaznNewButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = 260.dp.withScreenDensity(), minHeight = 72.dp.withScreenDensity()),
        contentPadding = PaddingValues(0.dp)
    ) {
        // LocalContentColor is read inside the button's content lambda, so the label takes
        // whatever content color the button provides there rather than a fixed color.
        Text(
            label,
            style = daznTypography.daznButtonLabelSmall,
            color = LocalContentColor.current
        )
    }
}

@Composable
fun DaznLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_dazn_icon),
        contentDescription = "dazn",
        modifier = modifier
            .size(80.dp.withScreenDensity()),
    )
}

@Composable
fun Title(text: String) {
    // em is relative to this style's font size, so at 78sp the line height is 0.9 × 78 = 70.2sp,
    // letting multi-line titles sit tighter than their glyph size.
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = 78.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trim,
            lineHeight = 0.9.em
        )
    )
}

@Composable
fun Description(text: String) {
    // At 26sp, 1.32em gives 26 × 1.32 ≈ 34.3sp per line, looser spacing for body text.
    Text(
        text = text,
        style = TextStyle(
            color = iron,
            fontSize = 26.sp.withScreenDensity(),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.oscine,
            lineHeight = 1.32.em
        )
    )
}
