/*
 * Renders a paywall screen that shows a loading indicator, paywall content with or without a QR
 * code, or hands errors to the caller, depending on the view model's UI state. The view model also
 * exposes a pending navigation target. The entry composable consumes that target and then calls
 * the matching navigation callback. The layout composable fills the shared paywall scaffold with
 * this screen's image, text and button slots.
 */
package com.beltera.tvapp.signup.paywall.rallyTv

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.tvapp.presentation.common.BrandingImage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.screens.BackgroundImage
import com.beltera.tvapp.presentation.common.screens.PayWallButton
import com.beltera.tvapp.presentation.common.screens.PayWallDescription
import com.beltera.tvapp.presentation.common.screens.PayWallSubTitle
import com.beltera.tvapp.presentation.common.screens.PayWallTitle
import com.beltera.tvapp.presentation.common.screens.PaywallScreenContent
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.paywall.common.PayWallUiState
import com.beltera.tvapp.signup.paywall.common.PaywallData
import com.beltera.tvapp.signup.paywall.common.PaywallWithQrCode
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

/**
 * Reads two state flows from the view model. Data loading starts from inside this composable, so
 * the view model needs no earlier setup call.
 */
@Composable
internal fun RallyTvPaywallScreen(
    viewModel: RallyTvPaywallViewModel,
    onBackClick: () -> Unit,
    errorAction: (ErrorMessage) -> Unit,
    goToPlayerAction: () -> Unit,
    goToComingUpAction: () -> Unit,
) {
    // Collected as state so that every new navigation target restarts the keyed effect below.
    val screenToDisplayNext = viewModel.screenToDisplayNext.collectAsState().value
    val uiState = viewModel.uiState.collectAsState().value

    // An Error state starts an effect keyed on Unit. It calls errorAction once while the error
    // branch stays composed. Any other state renders nothing.
    when (uiState) {
        is PayWallUiState.Loading -> CircularLoadingIndicator()
        is PayWallUiState.Success ->
            if (uiState.qrCodeData == null) {
                // With no QR code data, the screen offers only the back button described by the
                // paywall data.
                RallyTvPaywallScreenContent(
                    data = uiState.data,
                    onBackClick = onBackClick,
                    onSilentLogError = viewModel::logExceptionSilently,
                )
            } else {
                // When QR code data is present, the QR code layout is used instead. It gets no
                // silent error logger.
                PaywallWithQrCode(
                    paywallData = uiState.data,
                    qrCodeData = uiState.qrCodeData,
                    onBackClick = onBackClick,
                )
            }

        is PayWallUiState.Error -> LaunchedEffect(Unit) { errorAction(uiState.errorMessage) }
        else -> Unit
    }

    // Keyed on Unit, so loadData runs once when this screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    // Consume the pending navigation target and route to the matching screen
    LaunchedEffect(screenToDisplayNext) {
        // Each target is marked consumed before its callback runs, presumably so the same value
        // does not navigate twice. NoScreenToDisplay leaves through the back callback. Null or any
        // other value does nothing.
        when (val screen = screenToDisplayNext) {
            is ScreenToDisplay.Player -> {
                screen.onConsumed()
                goToPlayerAction()
            }

            is ScreenToDisplay.ComingUp -> {
                screen.onConsumed()
                goToComingUpAction()
            }

            is ScreenToDisplay.NoScreenToDisplay -> {
                screen.onConsumed()
                onBackClick()
            }

            else -> doNothing()
        }
    }
}

/**
 * Maps each PaywallData field onto a slot of PaywallScreenContent. All spacer slots are left
 * empty.
 */
@Composable
fun RallyTvPaywallScreenContent(
    data: PaywallData,
    onBackClick: () -> Unit,
    onSilentLogError: (Throwable) -> Unit = {},
) {
    // Remembered so the same requester persists across recompositions. It is passed both to the
    // button and to the scaffold, which requests focus after a delay.
    val buttonFocusRequester = remember { FocusRequester() }

    // The text column takes 57% of the width, aligned to the start. All dp and sp values go
    // through withScreenDensity.
    PaywallScreenContent(
        boxAlignment = Alignment.CenterStart,
        requestFocusAfterDelay = true,
        backgroundImage = {
            BackgroundImage(
                url = data.backgroundImageUrl,
                modifier = Modifier.fillMaxSize(),
            )
        },
        columnModifier = Modifier
            .fillMaxWidth(0.57f)
            .padding(
                start = 120.dp.withScreenDensity(),
                top = 150.dp.withScreenDensity(),
                end = 120.dp.withScreenDensity(),
                bottom = 120.dp.withScreenDensity(),
            ),
        logoImage = {
            if (data.logoImageUrl != null) {
                // Only a null URL hides the logo. An empty string, as in the preview data, still
                // composes BrandingImage.
                BrandingImage(
                    url = data.logoImageUrl,
                    modifier = Modifier.height(86.dp.withScreenDensity()),
                )
            }
        },
        logoTextColumnSpacer = {},
        titleText = {
            PayWallTitle(
                title = data.title,
                size = 76.sp.withScreenDensity(),
                fontFamily = DaznFonts.trim,
                modifier = Modifier.padding(end = 248.dp.withScreenDensity()),
            )
        },
        titleSubtitleSpacer = {},
        subTitleText = {
            if (data.subtitle != null) {
                // A null subtitle leaves its slot empty. The description and title are always
                // rendered.
                PayWallSubTitle(
                    subtitle = data.subtitle,
                    fontSize = 34.sp.withScreenDensity(),
                )
            }
        },
        subtitleDescriptionSpacer = {},
        descriptionText = {
            PayWallDescription(
                description = data.description,
                textColor = chalk,
                fontSize = 34.sp.withScreenDensity(),
            )
        },
        descriptionBackButtonSpacer = {},
        backButton = {
            PayWallButton(
                ctaButtonLabel = data.ctaButtonLabel,
                onBackClick = { onBackClick() },
                buttonFocusRequester = buttonFocusRequester,
            )
        },
        buttonFocusRequester = buttonFocusRequester,
        onSilentLogError = onSilentLogError,
    )
}

/**
 * Sample data for previews. Both image URLs are empty strings and every text field is filled in.
 */
fun previewUiData() = PaywallData(
    logoImageUrl = "",
    backgroundImageUrl = "",
    title = "You can’t Sign up here.",
    subtitle = "How do I watch this? DAZN Channel sign up isn’t allowed in the app.",
    description = "DAZN Channel sign up isn’t allowed in the app. Customers who " +
            "subscribe to PGA TOUR ON DAZN can watch on the app",
    ctaButtonLabel = "BACK",
)
