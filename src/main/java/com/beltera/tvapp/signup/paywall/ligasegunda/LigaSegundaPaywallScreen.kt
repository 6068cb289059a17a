/*
 * Shows a TV paywall and navigates onward based on a view model. LigaSegundaPaywallScreen collects
 * two state flows from LigaSegundaPaywallViewModel. `uiState` decides whether it shows a loading
 * indicator, the plain paywall layout, a QR-code variant, or reports an error.
 * `screenToDisplayNext` decides which navigation callback fires. LigaSegundaPaywallContent draws a
 * background, an optional logo, a title, a description and a call-to-action button, then moves
 * focus to that button after a short wait. Data loading starts once, from an effect that runs on
 * first composition.
 */
package com.beltera.tvapp.signup.paywall.ligasegunda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Lays out the paywall over its background image. Failures while waiting or while moving focus to
 * the button are passed to onSilentLogError.
 */
@Composable
fun LigaSegundaPaywallContent(
    data: PaywallData,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
    onSilentLogError: (Throwable) -> Unit = LigaSegundaPaywallScreenLigaSegundaPaywallContentClosure,
) {
    // Remembered so the same requester survives recomposition and stays attached to the button
    // that the launched effect below focuses.
    val focusRequesterButton = remember { FocusRequester() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first inside the Box, so the Column that follows is layered on top of the image.
        BackgroundImage(url = data.backgroundImageUrl, modifier = Modifier.fillMaxSize())

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(withScreenDensity(80.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The logo is optional: when logoImageUrl is null nothing is drawn, but the 10 dp
            // spacer below still appears.
            data.logoImageUrl?.let {
                OpenBrowseContentComponents.BrandingImage(
                    url = it,
                    modifier = Modifier.height(withScreenDensity(86.dp)),
                )
            }
            Spacer(modifier = Modifier.height(withScreenDensity(10.dp)))

            // The text block is limited to 70% of the available width, so the title and
            // description wrap at that width rather than spanning the full screen.
            Column(
                modifier = Modifier.fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is capped at two lines and then ellipsized. lineHeight of 1.em makes
                // each line exactly as tall as the scaled 128 sp font.
                Text(
                    text = data.title,
                    style = TextStyle(
                        color = chalk,
                        fontSize = withScreenDensity(128.sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = DaznFonts.trimCondensed,
                    ),
                    lineHeight = 1.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
                // The description sets no maxLines, so its ellipsis only takes effect if the
                // layout constrains its height.
                Text(
                    text = data.description,
                    style = TextStyle(
                        color = chalk,
                        fontSize = withScreenDensity(34.sp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = DaznFonts.trim,
                        letterSpacing = 0.01.em,
                    ),
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Spacer(modifier = Modifier.height(withScreenDensity(30.dp)))

            // This button is the target of focusRequesterButton, so it receives initial focus for
            // remote navigation.
            DaznNewButton(
                onClick = { onButtonClick() },
                modifier = Modifier
                    .defaultMinSize(minWidth = withScreenDensity(350.dp))
                    .focusRequester(focusRequesterButton),
                contentPadding = PaddingValues(
                    horizontal = withScreenDensity(32.dp),
                    vertical = withScreenDensity(22.dp),
                ),
            ) {
                Text(
                    text = data.ctaButtonLabel,
                    color = LocalContentColor.current,
                    style = daznTypography.openBrowseButton,
                )
            }

            // Keyed on Unit, so it runs once each time the content enters composition. The focus
            // request is attempted only after the 200 ms wait completes without failure. An
            // exception from requestFocus, such as when the requester is not yet attached, is
            // caught and passed to onSilentLogError.
            LaunchedEffect(Unit) {
                runCatching { delay(200.milliseconds) }
                    .onFailure { onSilentLogError(it) }
                    .onSuccess { runCatching { focusRequesterButton.requestFocus() }.onFailure { onSilentLogError(it) } }
            }
        }
    }
}

@Composable
fun LigaSegundaPaywallScreen(
    viewModel: LigaSegundaPaywallViewModel,
    errorAction: (ErrorMessage) -> Unit,
    onCtaAction: () -> Unit,
    goToPlayerAction: () -> Unit,
    goToComingUpAction: () -> Unit,
) {
    val screenToDisplay by viewModel.screenToDisplayNext.collectAsState()
    val uiState by viewModel.uiState.collectAsState()

    // Success takes one of two layouts. Loading and Error are each handled explicitly, and any
    // other state renders nothing.
    when (val state = uiState) {
        is PayWallUiState.Loading -> CircularLoadingIndicator()
        is PayWallUiState.Success -> {
            // A null qrCodeData selects the plain layout. Otherwise the QR variant receives the
            // same data and the same CTA callback.
            if (state.qrCodeData == null) {
                LigaSegundaPaywallContent(
                    data = state.data,
                    onButtonClick = { onCtaAction() },
                )
            } else {
                PaywallWithQrCode(state.data, state.qrCodeData, onCtaAction)
            }
        }
        is PayWallUiState.Error -> LaunchedEffect(Unit) {
            // Placed in a Unit-keyed effect so errorAction fires once when the Error state enters
            // composition, not on every recomposition.
            errorAction(state.errorMessage)
        }

        else -> Unit
    }

    // Triggers the initial data load once, when the screen first enters composition.
    LaunchedEffect(Unit) { viewModel.loadUIData() }

    // Keyed on screenToDisplay, so the effect reruns whenever the flow emits a different value.
    // Each handled branch calls onConsumed before navigating. NoScreenToDisplay leads to
    // onCtaAction, the same callback the button uses, and any other value is ignored.
    LaunchedEffect(screenToDisplay) {
        when (val screen = screenToDisplay) {
            is ScreenToDisplay.Player -> {
                screen.onConsumed()
                goToPlayerAction()
            }

            is ScreenToDisplay.NoScreenToDisplay -> {
                screen.onConsumed()
                onCtaAction()
            }

            is ScreenToDisplay.ComingUp -> {
                screen.onConsumed()
                goToComingUpAction()
            }

            else -> doNothing()
        }
    }
}
