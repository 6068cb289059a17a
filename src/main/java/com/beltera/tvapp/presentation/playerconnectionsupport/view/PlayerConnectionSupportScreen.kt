/*
 * Renders a fixed-width, full-height panel at the end edge of the screen with a header, body
 * paragraphs, bulleted tips, an optional QR code image and three centred footer lines, all read
 * from the view model's state. The public screen collects that state and passes each field to a
 * private layout that holds no state of its own. It asks the view model to build the QR code at
 * the pixel size the image is drawn at. It reports opening once on entering composition and
 * closing when it leaves. Until the state holds a bitmap, the QR area is left out.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport.view

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.beltera.playerconnectionsupport.R
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.playerconnectionsupport.PlayerConnectionSupportViewModel

@Composable
fun PlayerConnectionSupportScreen(
    model: PlayerConnectionSupportViewModel = hiltViewModel(),
) {
    // The same Dp value later sets the Image size, so the pixel size passed to the view model
    // matches the drawn area.
    val qrCodeSize: Dp = getDimens().connectionSupportQrCodeSize
    // The QR bitmap is generated at the pixel size it is shown with
    val qrCodeSizePx = with(LocalDensity.current) { qrCodeSize.toPx() }

    // collectAsState recomposes this block on every new state, and `with` lets each state field be
    // passed by its bare name.
    with(model.state.collectAsState().value) {
        PlayerConnectionSupport(
            header = header,
            body = body,
            tips = tips,
            qrCode = qrCode,
            footer = footer,
            footerUrl = footerUrl,
            footerClose = footerClose,
            qrCodeSize = qrCodeSize,
        )
    }
    // Keyed on the pixel size, so a change of density or dimension restarts the effect and calls
    // initQrCode again. For example, 200.dp at density 2.0 gives 400f.
    LaunchedEffect(qrCodeSizePx) {
        model.initQrCode(qrCodeSizePx)
    }
    // The Unit key runs onOpened once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.onOpened()
    }
    // onDispose calls onClosed when the screen leaves composition, pairing each onOpened with one
    // close.
    DisposableEffect(Unit) {
        onDispose {
            model.onClosed()
        }
    }
}

/**
 * Takes plain values instead of the view model, so it can be composed with any data.
 */
@Composable
private fun PlayerConnectionSupport(modifier: Modifier = Modifier, header: String, body: List<String>, tips: List<String>, qrCode: Bitmap?, footer: String, footerUrl: String, footerClose: String, qrCodeSize: Dp) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The Box fills the screen and this Column is aligned to its top end, so the area before
        // the panel stays empty. Bottom padding is 0, so the close line's own margin sets the gap
        // at the panel's foot.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(getDimens().connectionSupportPanelWidth)
                .background(tarmac100)
                .align(Alignment.TopEnd)
                .padding(start = getDimens().connectionSupportContentPadding, top = getDimens().connectionSupportContentPadding, end = getDimens().connectionSupportContentPadding, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = header, modifier = Modifier.padding(bottom = getDimens().connectionSupportHeaderBottomMargin), color = chalk, style = getDaznTypography().header3)
            // Each body string becomes its own Text with a bottom margin. An empty list draws
            // nothing.
            body.forEach {
                Text(text = it, modifier = Modifier.padding(bottom = getDimens().connectionSupportBodyBottomMargin), color = chalk, style = getDaznTypography().bodyRegular3)
            }
            tips.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = getDimens().connectionSupportTipBottomMargin),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The bullet comes from a string resource and has margins on both sides, which
                    // set it apart from the tip text.
                    Text(text = stringResource(R.string.tip_bullet), modifier = Modifier.padding(start = getDimens().connectionSupportTipBulletMargin, top = 0.dp, end = getDimens().connectionSupportTipBulletMargin, bottom = 0.dp), color = chalk, style = getDaznTypography().bodyRegular3)
                    Text(text = it, color = chalk, style = getDaznTypography().bodyRegular3)
                }
            }
            // While qrCode is null, no space is reserved, so the footer sits directly below the
            // tips.
            if (qrCode != null) {
                // Padding comes after size, so the margin falls inside the qrCodeSize box and
                // shrinks the drawn code instead of enlarging the box.
                Image(
                    painter = rememberAsyncImagePainter(qrCode),
                    contentDescription = null,
                    modifier = Modifier
                        .size(qrCodeSize)
                        .align(Alignment.CenterHorizontally)
                        .padding(getDimens().connectionSupportQrCodeMargin),
                )
            }
            Text(text = footer, modifier = Modifier.fillMaxWidth().padding(bottom = getDimens().connectionSupportFooterBottomMargin), color = chalk, style = getDaznTypography().bodyRegular3, textAlign = TextAlign.Center)
            Text(text = footerUrl, modifier = Modifier.fillMaxWidth().padding(bottom = getDimens().connectionSupportFooterUrlBottomMargin), color = chalk, style = getDaznTypography().bodyBold3, textAlign = TextAlign.Center)
            // The weighted Spacer takes all remaining height, which pushes the close line to the
            // bottom of the panel.
            Spacer(Modifier.weight(1f))
            Text(text = footerClose, modifier = Modifier.fillMaxWidth().padding(bottom = getDimens().connectionSupportFooterCloseBottomMargin), color = chalk, style = getDaznTypography().bodyRegular3, textAlign = TextAlign.Center)
        }
    }
}
