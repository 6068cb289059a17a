/*
 * Shows a tennis TV paywall driven by two view-model flows. uiState picks between reporting an
 * error, a loading spinner, or paywall content. screenToDisplayNext triggers navigation away. On
 * success, a null qrCodeData gives the plain paywall content and a non-null one gives the QR-code
 * variant. loadData is started once from an effect, so the screen shows whatever state the view
 * model holds until that call updates uiState.
 */
package com.beltera.tvapp.signup.paywall.tennistv

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.screens.PaywallScreenContent
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import com.beltera.ui.isRtl

@Composable
fun TennisTvPaywallScreen(
    viewModel: TennisTvPaywallViewModel,
    onBackClick: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    goToPlayerAction: () -> Unit,
    goToComingUpAction: () -> Unit,
) {
    val screenToDisplay = viewModel.screenToDisplayNext.collectAsState().value
    val uiState = viewModel.uiState.collectAsState().value

    when (uiState) {
        is PayWallUiState.Error -> LaunchedEffect(Unit) {
            // Keyed on Unit, so errorAction fires once each time the Error branch enters
            // composition; a second Error value arriving while still in this branch does not fire
            // it again.
            errorAction((uiState as PayWallUiState.Error).errorMessage)
        }

        is PayWallUiState.Loading -> CircularLoadingIndicator()

        is PayWallUiState.Success -> {
            val successUi = (uiState as PayWallUiState.Success)
            val qrCodeData = successUi.qrCodeData
            // The smart-cast local qrCodeData selects the variant, and the QR-code branch can then
            // pass it as a non-null value.
            if (qrCodeData == null) {
                TennisTvPaywallScreenContent(
                    data = successUi.data,
                    onBackClick = onBackClick,
                    onSilentLogError = viewModel::logExceptionSilently
                )
            } else {
                PaywallWithQrCode(
                    paywallData = successUi.data,
                    qrCodeData = qrCodeData,
                    onBackClick = onBackClick
                )
            }
        }
    }

    // Keyed on Unit, so recompositions do not reload; loading restarts only if the whole screen
    // leaves and re-enters composition.
    LaunchedEffect(Unit) { viewModel.loadData() }

    // Marks the pending navigation event as consumed before navigating.
    LaunchedEffect(screenToDisplay) {
        // Keyed on screenToDisplay, so each new event value restarts this block; any value not
        // matched below, including null, causes no navigation.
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
                // With no destination to show, the screen exits the same way a back press does.
                onBackClick()
            }

            else -> doNothing()
        }
    }
}

@Composable
fun TennisTvPaywallScreenContent(
    data: PaywallData,
    onBackClick: () -> Unit,
    onSilentLogError: (Throwable) -> Unit = {}
) {
    // Remembered so recompositions keep one instance; the same requester goes both into the last
    // closure and as the final argument, so they refer to one focus target.
    val signInRequester = remember { FocusRequester() }
    // Provided to the whole subtree, so the paywall layout mirrors when isRtl() reports a
    // right-to-left locale.
    val layoutDirection = if (isRtl()) LayoutDirection.Rtl else LayoutDirection.Ltr

    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        // All arguments are positional, so their order must match PaywallScreenContent's parameter
        // list. The content is limited to 57% of the available width and padded start 120, top
        // 150, end 120 and bottom 120 dp, each scaled by withScreenDensity.
        PaywallScreenContent(
            Alignment.CenterStart,
            true,
            onSilentLogError,
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x1(data),
            Modifier
                .fillMaxWidth(0.57f)
                .padding(
                    withScreenDensity(120.dp),
                    withScreenDensity(150.dp),
                    withScreenDensity(120.dp),
                    withScreenDensity(120.dp)
                ),
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x2(data),
            {},
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x3(data),
            {},
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x4(data),
            {},
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x5(data),
            {},
            TennisTvPaywallScreenTennisTvPaywallScreenContentClosure2x6(onBackClick, data, signInRequester),
            signInRequester,
        )
    }
}

/**
 * Builds PaywallData from fixed strings; the arguments are positional, so each string's role
 * follows the constructor's parameter order.
 */
fun previewUiData(): PaywallData = PaywallData(
    "",
    "",
    "You can’t Sign up here.",
    "How do I watch this? DAZN Channel sign up isn’t allowed in the app.",
    "DAZN Channel sign up isn’t allowed in the app. Customers who subscribe to PGA TOUR ON DAZN can watch on the app",
    "BACK",
)
