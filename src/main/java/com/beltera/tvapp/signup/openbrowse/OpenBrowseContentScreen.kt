/*
 * Shows the open-browse paywall for an event and routes the user onward from it. The view model's
 * uiState chooses what is drawn: a spinner, a QR-code paywall, a freemium, NFL or paid layout, or
 * a token-refresh error panel. Data loading starts once when the screen enters composition. A
 * separate effect watches the pending next-screen target. It marks that target consumed and then
 * calls the matching navigation callback.
 */
package com.beltera.tvapp.signup.openbrowse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentViewModel.UiState
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.paywall.model.PaywallType
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

@Composable
fun OpenBrowseContentScreen(
    paymentType: String,
    eventId: String,
    onError: (ErrorMessage) -> Unit,
    onPaymentStart: (route: String, routeArgs: String?) -> Unit,
    onNflPlanSelector: () -> Unit,
    onSignIn: (isReplaceWith: Boolean) -> Unit,
    onPlayer: () -> Unit,
    onComingUp: () -> Unit,
    onBackButtonPressed: () -> Unit,
    model: OpenBrowseContentViewModel = hiltViewModel(),
) {
    // Read here so that the effect below re-runs each time the view model publishes a new target.
    val screenToDisplay: ScreenToDisplay? = model.screenToDisplayNext.collectAsState().value
    val uiState: UiState? = model.uiState.collectAsState().value

    when (uiState) {
        is UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is UiState.Success -> {
            // The route is computed only when the button is pressed, from the current paywallType
            // and eventId, and is not computed on each recomposition.
            val onPaymentStartAction: () -> Unit = {
                val (route: String, routeArgs: String?) = model.getPaymentNavigationRoute(
                    uiState.paywallType,
                    eventId,
                )
                onPaymentStart(route, routeArgs)
            }
            // Non-null QR data wins over every paywall type, so an NFL or freemium state that
            // carries a QR code still shows the QR layout.
            if (uiState.qrCodeData != null) {
                PaywallWithQrCode(
                    paywallData = with(model) { uiState.toPaywallData() },
                    qrCodeData = uiState.qrCodeData,
                    onBackClick = onBackButtonPressed,
                )
            } else if (uiState.paywallType == PaywallType.FREEMIUM) {
                // Freemium always signs in with true, whereas the other layouts pass onSignIn
                // through and let the content choose the flag.
                OpenBrowseFreeContent(
                    uiData = uiState.data,
                    onSeeAllPlans = onPaymentStartAction,
                    onSignIn = { onSignIn(true) },
                )
            } else if (uiState.paywallType == PaywallType.NFL) {
                OpenBrowseNflContent(
                    uiData = uiState.data,
                    onSeeAllPlans = onNflPlanSelector,
                    onSignIn = onSignIn,
                    refreshTokenWithEntitlementId = { model.refreshTokenWithEntitlementId(eventId) },
                    sponsorLabel = uiState.sponsorLabel,
                    sponsorAdUnitPath = uiState.sponsorAdUnitPath,
                    sponsorAdFormatId = uiState.sponsorAdFormatId,
                    deviceType = uiState.deviceType,
                )
            } else {
                OpenBrowsePaidContent(
                    uiData = uiState.data,
                    onSeeAllPlans = onPaymentStartAction,
                    onSignIn = onSignIn,
                )
            }
        }

        is UiState.Error -> {
            // Keyed on Unit, so onError fires once while this branch stays composed, and fires
            // again only if the state leaves Error and comes back.
            LaunchedEffect(Unit) {
                return@LaunchedEffect onError(uiState.errorMessage)
            }
        }

        is UiState.JwtTokenRefreshError -> {
            CheckStatusErrorContent(
                errorTitle = uiState.errorTitle,
                errorBody = uiState.errorBody,
                backCtaButtonText = uiState.backCtaButtonText,
                onBackButtonPressed = onBackButtonPressed,
            )
        }
        else -> {}
    }

    // Runs once per entry into composition and does not re-run if paymentType or eventId change.
    LaunchedEffect(Unit) {
        model.loadData(paymentType, eventId)
    }

    // Each case marks the target consumed before navigating. A null or unmatched value does
    // nothing, and the else branch above likewise draws nothing for a null uiState.
    LaunchedEffect(screenToDisplay) {
        when (screenToDisplay) {
            is ScreenToDisplay.ComingUp -> {
                screenToDisplay.onConsumed()
                onComingUp()
            }

            is ScreenToDisplay.Player -> {
                screenToDisplay.onConsumed()
                onPlayer()
            }

            is ScreenToDisplay.NoScreenToDisplay -> {
                screenToDisplay.onConsumed()
                onBackButtonPressed()
            }

            else -> doNothing()
        }
    }
}
