/*
 * Renders a settings screen that explains PIN protection, driven by the view model's UI state.
 * PinProtectionInfoScreen starts the load, observes the state flow, and shows a spinner, the
 * loaded content or an error page. PinProtectionContent lays out the loaded model: a title pinned
 * at the top, then a vertically centred column with the enabled or disabled status, a description,
 * a URL line, a QR description and a QR image fetched asynchronously. The back key and the error
 * page's button both pop the navigation back stack, so with no controller passed neither one
 * navigates.
 */
package com.beltera.tvapp.presentation.pinprotectionsettings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.beltera.tvapp.domain.settings.model.PinProtectionInfoModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.pinprotectionsettings.viewmodel.PinProtectionViewModel

@Composable
fun PinProtectionInfoScreen(
    controller: NavController? = null,
    model: PinProtectionViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the load starts once each time this screen enters composition, not on every
    // recomposition caused by new state emissions.
    LaunchedEffect(Unit) { model.loadPinProtectionInfo() }
    // Each value the flow emits recomposes this function and re-runs the branch below.
    val state by model.uiState.collectAsState()
    // Copying into a local val lets the `is` checks smart-cast, which a delegated property does
    // not allow; any state other than the three listed draws nothing.
    when (val uiState = state) {
        is PinProtectionViewModel.PinProtectionInfoUIState.Loading -> CircularLoadingIndicator()
        is PinProtectionViewModel.PinProtectionInfoUIState.Success ->
            PinProtectionContent(uiState.pinProtectionInfoModel)
        is PinProtectionViewModel.PinProtectionInfoUIState.Error ->
            DaznErrorPage(
                errorHeader = uiState.errorMessage.header,
                errorMessage = uiState.errorMessage.message,
                errorOkButton = uiState.errorMessage.primaryButtonLabel,
                errorCode = uiState.errorMessage.codeMessage,
                buttonAction = { controller?.popBackStack() },
            )
        else -> {}
    }
    // Registered for every state, so back also leaves during loading; with a null controller the
    // back event is still consumed but nothing happens.
    BackHandler { controller?.popBackStack() }
}

@Composable
fun PinProtectionContent(aboutPinProtectionModel: PinProtectionInfoModel) {
    // The title and the column are siblings in this Box, so the column is centred over the full
    // height independently of the title rather than being placed below it.
    Box(
        Modifier
            .fillMaxSize()
            .background(tarmac100),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.settingsTitleTopPadding),
            text = aboutPinProtectionModel.pinProtectionTitle,
            style = daznTypography.headerStrong3,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = spacing.settingsBodySidePadding, end = spacing.settingsBodySidePadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the status line switches on the flag, e.g. isPinEnabled = true shows
                // pinProtectionEnabledString; the test tag lets UI tests find this line whichever
                // string it holds.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("PinProtectionEnabledTextView"),
                    text = if (aboutPinProtectionModel.isPinEnabled) aboutPinProtectionModel.pinProtectionEnabledString else aboutPinProtectionModel.pinProtectionDisabledString,
                    style = daznTypography.header5,
                    textAlign = TextAlign.Start,
                )
            }
            Spacer(Modifier.height(spacing.pinProtectionVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = aboutPinProtectionModel.pinProtectionDescription,
                    style = daznTypography.bodyRegular3,
                )
            }
            Spacer(Modifier.height(spacing.appReportItemsVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The URL is drawn as plain centred text with no click handling, so it is only
                // readable, not followable.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = aboutPinProtectionModel.pinProtectionQrCodeUrl,
                    style = daznTypography.header5,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(spacing.pinProtectionVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = aboutPinProtectionModel.pinProtectionQrCodeDescription,
                    style = daznTypography.bodyRegular3,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(spacing.pinProtectionVerticalPadding))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The painter loads pinProtectionQrCode asynchronously and is remembered across
                // recompositions, so the image may appear after the text. The null content
                // description leaves it out of accessibility services, and the tag gives UI tests
                // a fixed handle.
                Image(
                    modifier = Modifier
                        .size(spacing.appReportQrCodeSize)
                        .testTag("PinProtectionQrCodeSection"),
                    painter = rememberAsyncImagePainter(aboutPinProtectionModel.pinProtectionQrCode),
                    contentDescription = null,
                )
            }
        }
    }
}
