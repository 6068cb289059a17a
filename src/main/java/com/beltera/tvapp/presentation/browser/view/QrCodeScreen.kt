/*
 * Shows the caller's content and, while the view model's QR state is Show, lays a side panel over
 * its top-end corner with a QR image and its URL text. QrCodeScreen collects the state, turns the
 * themed QR size into pixels and passes that to the model's init. QrCodeOverlay picks whether the
 * panel is shown, and QrCodeSidePanel draws it.
 */
package com.beltera.tvapp.presentation.browser.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.beltera.tvapp.presentation.browser.viewmodel.QrCodeState
import com.beltera.tvapp.presentation.browser.viewmodel.QrCodeViewModel
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac80

@Composable
fun QrCodeScreen(
    model: QrCodeViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    // Each new state the model emits recomposes the screen.
    val state by model.qrCodeState.collectAsState()
    val qrCodeSize = getDimens().qrCodeSize
    // The pixel value depends on the current screen density, so the same dp size can give
    // different pixel sizes on different screens.
    val qrCodeSizePx = with(LocalDensity.current) { qrCodeSize.toPx() }

    QrCodeOverlay(
        state = state,
        qrCodeSize = qrCodeSize,
        content = content,
        onBack = {
            model.onBack()
        }
    )

    // The QR code is generated at the on-screen pixel size
    LaunchedEffect(qrCodeSizePx) {
        // The effect is keyed on the pixel size, so init runs on first composition and again only
        // if that size changes.
        model.init(qrCodeSizePx)
    }
}

@Composable
private fun QrCodeOverlay(
    state: QrCodeState,
    qrCodeSize: Dp,
    content: @Composable () -> Unit,
    onBack: () -> Unit
) {
    Box {
        // The content is drawn first, so the panel, later in the same Box, is drawn over it.
        content()
        if (state is QrCodeState.Show) {
            QrCodeSidePanel(
            show = state,
            qrCodeSize = qrCodeSize,
            modifier = Modifier.align(Alignment.TopEnd)
            )
            // The back handler exists only while the panel is shown, so back reaches model.onBack
            // only then.
            BackHandler(onBack = onBack)
        }
    }
}

@Composable
private fun QrCodeSidePanel(
    modifier: Modifier = Modifier,
    show: QrCodeState.Show,
    qrCodeSize: Dp
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(tarmac80)
            .fillMaxHeight()
            .width(getDimens().qrCodePanelWidth)
            .focusable()
    ) {
        // Coil loads the QR image asynchronously. Padding comes after size, so the image is drawn
        // inside the fixed qrCodeSize, inset by the medium spacing.
        Image(
            painter = rememberAsyncImagePainter(show.qrUrl.qrCode),
            contentDescription = null,
            modifier = Modifier
                .size(qrCodeSize)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(spacing.medium)
        )
        Text(show.qrUrl.url,
            modifier = Modifier
                .fillMaxWidth(),
            color = chalk,
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold4
        )
    }
}
