/*
 * Shows a paywall screen whose layout follows the view model's UI state: a loading spinner, a
 * QR-code variant or a plain content column, or a one-time error callback. Loading is started from
 * the screen itself. A separate navigation value from the view model is observed, and each
 * navigation event is marked consumed before the matching navigation callback runs. The plain
 * content column gets its images, texts and button label from PaywallData and shares one focus
 * requester with its button.
 */
package com.beltera.tvapp.signup.paywall.fiba

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.BrandingImage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.horizontalGradientOverlay
import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.presentation.common.screens.PayWallButton
import com.beltera.tvapp.presentation.common.screens.PayWallDescription
import com.beltera.tvapp.presentation.common.screens.PayWallSubTitle
import com.beltera.tvapp.presentation.common.screens.PayWallTitle
import com.beltera.tvapp.presentation.common.screens.PaywallScreenContent
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.tarmac20
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.newauth.common.SignInViewType
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

@Composable
fun FibaPaywallScreen(
    viewModel: FibaPaywallViewModel,
    onBackClick: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    goToPlayerAction: () -> Unit,
    goToComingUpAction: () -> Unit
) {

    // Reading the collected value here makes the screen recompose on each new emission, and the
    // value then keys the navigation effect below.
    val screenToDisplay = viewModel.screenToDisplayNext.collectAsState().value

    val uiState = viewModel.uiState.collectAsState()

    when (val value = uiState.value) {
        is PayWallUiState.Loading -> CircularLoadingIndicator()
        is PayWallUiState.Success -> {
            // A cast that fails yields null and so true: any other SignInViewType picks the QR
            // layout, while QrWithTextBelowContent with showQrSection false falls through to the
            // plain content.
            val showQrSection =
                (value.qrCodeData as? SignInViewType.QrWithTextBelowContent)?.showQrSection
                    ?: true
            // A null qrCodeData always leads to the plain content, whatever showQrSection is.
            if (value.qrCodeData != null && showQrSection) {
                PaywallWithQrCode(
                    value.data,
                    value.qrCodeData,
                    onBackClick = onBackClick
                )
            } else {
                // Only this layout passes silent error logging on, routed to the view model.
                FibaPaywallScreenContent(
                    onSilentLogError = { viewModel.logExceptionSilently(it) },
                    data = value.data,
                    onBackClick = onBackClick
                )
            }
        }

        is PayWallUiState.Error -> {
            // Keyed on Unit, this runs once each time the Error branch enters composition, so a
            // new Error message that arrives while the branch stays shown is not reported again.
            LaunchedEffect(Unit) {
                errorAction.invoke(value.errorMessage)
            }
        }
    }

    // Unit key means loading starts once when the screen is first composed, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    // Restarts whenever the observed navigation value changes; null and any other value do
    // nothing.
    LaunchedEffect(screenToDisplay) {
        when (val screen = screenToDisplay) {
            is ScreenToDisplay.ComingUp -> {
                screen.onConsumed.invoke()
                goToComingUpAction.invoke()
            }

            is ScreenToDisplay.Player -> {
                screen.onConsumed.invoke()
                goToPlayerAction.invoke()
            }

            is ScreenToDisplay.NoScreenToDisplay -> {
                // Having no screen to show is handled the same way as pressing back.
                screen.onConsumed.invoke()
                onBackClick.invoke()
            }

            else -> doNothing()
        }
    }
}

@Composable
fun FibaPaywallScreenContent(
    onSilentLogError: (Throwable) -> Unit = {},
    data: PaywallData,
    onBackClick: () -> Unit,
) {
    // remember keeps a single requester across recompositions, and both PaywallScreenContent and
    // the button receive it.
    val primaryActionFocusRequester = remember {
        FocusRequester()
    }

    // Focus is requested after a delay, and the spacer slots are empty lambdas, so no spacing is
    // added between sections.
    PaywallScreenContent(
        requestFocusAfterDelay = true,
        onSilentLogError = onSilentLogError,
        backgroundImage = {
            BackgroundImage(
                data.backgroundImageUrl,
                Modifier
                    .fillMaxSize()
                    .horizontalGradientOverlay()
            )
        },
        columnModifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(fraction = 0.72f)
            .padding(80.dp.withScreenDensity()),
        logoImage = {
            data.logoImageUrl?.let {
                // The logo is drawn only when logoImageUrl is non-null, at a fixed height scaled
                // by withScreenDensity.
                BrandingImage(
                    url = it,
                    modifier = Modifier
                        .height(86.dp.withScreenDensity()),
                )
            }
        },
        logoTextColumnSpacer = {},
        titleText = {
            PayWallTitle(
                data.title,
                DaznFonts.trimCondensed,
                128.sp.withScreenDensity(),
            )
        },
        titleSubtitleSpacer = {},
        subTitleText = {
            data.subtitle?.let {
                // The subtitle slot stays empty when subtitle is null.
                PayWallSubTitle(
                    subtitle = it,
                    fontSize = 34.sp.withScreenDensity(),
                )
            }
        },
        subtitleDescriptionSpacer = {},
        descriptionText = {
            PayWallDescription(
                data.description,
                tarmac20,
                34.sp.withScreenDensity()
            )
        },
        descriptionBackButtonSpacer = {},
        backButton = {
            PayWallButton(
                ctaButtonLabel = data.ctaButtonLabel,
                onBackClick = { onBackClick() },
                buttonFocusRequester = primaryActionFocusRequester
            )
        },
        buttonFocusRequester = primaryActionFocusRequester
    )
}

/**
 * Builds fixed sample PaywallData with six positional arguments whose order must match the
 * PaywallData constructor.
 */
fun previewUiData() = PaywallData(
    "",
    "",
    "You can’t Sign up here",
    "How do I watch this?",
    "DAZN Channel sign up isn’t allowed in the app. Customers who subscribe to FIBA ON DAZN can watch on the app",
    "BACK"
)
