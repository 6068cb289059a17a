/*
 * Renders a TV paywall and routes away from it based on two state flows from PGAViewModel.
 * PGAPaywallScreen starts loadData once, then uses uiState to pick a spinner, a QR-code paywall,
 * the plain layout in PGAPaywallScreenContent, or an error hand-off. Separately,
 * screenToDisplayNext drives navigation: each destination event is marked consumed and then mapped
 * to a callback. The plain layout shows a background, an optional logo, title, optional subtitle
 * and description, and one button that calls onBackClick and receives focus after composition.
 */
package com.beltera.tvapp.signup.paywall.pga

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
import androidx.compose.material.CircularProgressIndicator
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
import com.beltera.tvapp.presentation.common.horizontalGradientOverlay
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.PrussianBlue_opacity80
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

/**
 * Draws the background under a horizontal gradient, then stacks text in a column capped at 55% of
 * the width, so long copy wraps before the right side. The CTA button is the only focusable
 * element, and it only invokes onBackClick. onSilentLogError defaults to a no-op, so callers may
 * leave it out.
 */
@Composable
@Suppress("MagicNumber")
internal fun PGAPaywallScreenContent(data: PaywallData, onBackClick: () -> Unit, onSilentLogError: (Throwable) -> Unit = {}) {
    // Remembered so one requester survives recompositions; the LaunchedEffect below needs the same
    // instance that is attached to the button.
    val requester = remember { FocusRequester() }

    // The Box draws children in order, so the background image goes first and the column paints
    // over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        BackgroundImage(data.backgroundImageUrl, Modifier
            .fillMaxSize()
            .horizontalGradientOverlay(PrussianBlue_opacity80))
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(withScreenDensity(120.dp)), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The logo is drawn only for a non-null URL.
            data.logoImageUrl?.let {
                OpenBrowseContentComponents.BrandingImage(it, Modifier.height(withScreenDensity(86.dp)))
            }

            // This spacer sits outside the logo's let, so the 48dp gap above the title stays even
            // when there is no logo.
            Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))
            Column(modifier = Modifier.fillMaxWidth(0.55f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // With lineHeight 1.em, a two-line title stays tight; anything past two lines is
                // ellipsized.
                Text(
                    data.title,
                    lineHeight = 1.em,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = chalk,
                        fontSize = withScreenDensity(76.sp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = DaznFonts.trim
                    )
                )
                Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
                // The subtitle and its trailing spacer are inside the same let, so a null subtitle
                // leaves one 37dp gap between title and description, not two.
                data.subtitle?.let {
                    Text(
                        it,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = chalk,
                            fontSize = withScreenDensity(34.sp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = DaznFonts.trim,
                            letterSpacing = 0.01.em
                        )
                    )
                    Spacer(modifier = Modifier.height(withScreenDensity(37.dp)))
                }
                // The description may run to five lines in the dimmer iron colour before it is cut
                // with an ellipsis.
                Text(
                    data.description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 5,
                    style = TextStyle(
                        color = iron,
                        fontSize = withScreenDensity(34.sp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = DaznFonts.trim,
                        letterSpacing = 0.01.em
                    )
                )
                Spacer(modifier = Modifier.height(withScreenDensity(56.dp)))
                // The padding and the 350dp minimum width keep short labels from shrinking the
                // button.
                DaznNewButton(
                    onClick = {
                        onBackClick()
                    },
                    contentPadding = PaddingValues(horizontal = withScreenDensity(32.dp), vertical = withScreenDensity(22.dp)),
                    modifier = Modifier
                        .defaultMinSize(minWidth = withScreenDensity(350.dp))
                        .focusRequester(requester)
                ) {
                    Text(data.ctaButtonLabel, color = LocalContentColor.current, style = daznTypography.openBrowseButton)
                }
                // Runs once when the column enters composition. Any exception from the focus
                // request is caught and passed to onSilentLogError instead of escaping the effect.
                LaunchedEffect(Unit) {
                    runCatching {
                        OpenBrowseContentComponents.requestFocusAfterDelay(requester)
                    }.onFailure {
                        onSilentLogError.invoke(it)
                    }
                }
            }
        }
    }
}

/**
 * Hosts the paywall and turns view-model state and events into the navigation callbacks passed in
 * by the caller.
 */
@Composable
internal fun PGAPaywallScreen(viewModel: PGAViewModel, onBackClick: () -> Unit, errorAction: (ErrorMessage) -> Unit, goToPlayerAction: () -> Unit, goToComingUpAction: () -> Unit) {
    // Read as a plain value so it can key the LaunchedEffect below; each new emission restarts
    // that effect.
    val screenToDisplay = viewModel.screenToDisplayNext.collectAsState().value
    val uiState by viewModel.uiState.collectAsState()

    // Copying the delegated uiState into currentState makes the smart casts in each branch
    // possible.
    when (val currentState = uiState) {
        is PayWallUiState.Loading -> CircularProgressIndicator()
        is PayWallUiState.Success -> {
            // A non-null qrCodeData selects the QR-code layout; otherwise the plain layout is
            // shown, with silent logging routed to the view model.
            currentState.qrCodeData?.let {
                PaywallWithQrCode(paywallData = currentState.data, qrCodeData = currentState.qrCodeData, onBackClick = onBackClick)
            } ?: PGAPaywallScreenContent(data = currentState.data, onBackClick = onBackClick, onSilentLogError = viewModel::logExceptionSilently)
        }
        is PayWallUiState.Error -> LaunchedEffect(Unit) { errorAction(currentState.errorMessage) }
        else -> { }
    }
    // Keyed on Unit, so loadData runs when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }
    // For each destination, onConsumed is called before navigating. ComingUp maps to
    // goToComingUpAction, Player maps to goToPlayerAction, NoScreenToDisplay leaves through
    // onBackClick, and any other value is ignored.
    LaunchedEffect(screenToDisplay) {
        when (screenToDisplay) {
            is ScreenToDisplay.ComingUp -> {
                (screenToDisplay as ScreenToDisplay.ComingUp).onConsumed()
                goToComingUpAction()
            }
            is ScreenToDisplay.Player -> {
                (screenToDisplay as ScreenToDisplay.Player).onConsumed()
                goToPlayerAction()
            }
            is ScreenToDisplay.NoScreenToDisplay -> {
                (screenToDisplay as ScreenToDisplay.NoScreenToDisplay).onConsumed()
                onBackClick()
            }
            else -> doNothing()
        }
    }
}
