/*
 * Shows the app report screen. On entry it asks the settings view model to load the report, then
 * shows a spinner while loading and the report content once it arrives. Any other UI state renders
 * nothing. The content is a title pinned to the top over a centred column holding the description,
 * link text, QR caption and a QR image. A back press pops the navigation stack when a controller
 * is given.
 */
package com.beltera.tvapp.presentation.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.beltera.tvapp.domain.settings.model.AppReportModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.settings.viewmodel.SettingsViewModel

@Composable
fun AppReportScreen(
    controller: NavController? = null,
    model: SettingsViewModel = hiltViewModel()
) {
    // Keyed on Unit, the effect runs once each time the screen enters composition, so state-driven
    // recompositions do not request the report again.
    LaunchedEffect(Unit) {
        model.getAppReportModel()
    }
    // Each new uiState emission recomposes the when below.
    val settingsUIState by model.uiState.collectAsState()

    // Binding the delegated state to a local val lets the smart cast to AppReport work when
    // reading appReport.
    when (val uiState = settingsUIState) {
        is SettingsViewModel.SettingsUIState.Loading -> {
            CircularLoadingIndicator()
        }
        is SettingsViewModel.SettingsUIState.AppReport -> {
            AppReportContent(uiState.appReport)
        }
        else -> Unit
    }

    // The handler is installed whatever the state. With a null controller, a back press is still
    // consumed but nothing happens.
    BackHandler {
        controller?.popBackStack()
    }
}


/**
 * Pure rendering from the model with no state of its own. The title and the column are siblings in
 * one Box, so they overlap.
 */
@Composable
fun AppReportContent(appReport: AppReportModel) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tarmac100),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = appReport.appReportTitle,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.settingsTitleTopPadding),
            style = daznTypography.headerStrong3
        )
        // The column's top padding keeps the centred items below the title that sits in the same
        // Box.
        Column(
            Modifier
                .fillMaxSize()
                .padding(
                    start = spacing.settingsBodySidePadding,
                    top = spacing.appReportContentTopPadding,
                    end = spacing.settingsBodySidePadding
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = appReport.appReportDescription,
                    textAlign = TextAlign.Center,
                    style = daznTypography.bodyRegular2
                )
            }
            // The same spacer height goes between each pair of items, so the gaps stay even.
            Spacer(modifier = Modifier.height(spacing.appReportItemsVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = appReport.appReportLink,
                    style = daznTypography.bodyBold2
                )
            }
            Spacer(modifier = Modifier.height(spacing.appReportItemsVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = appReport.appReportQrDescription,
                    textAlign = TextAlign.Center,
                    style = daznTypography.bodyRegular2
                )
            }
            Spacer(modifier = Modifier.height(spacing.appReportItemsVerticalPadding))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Coil loads the painter asynchronously from appReportQrCode. The fixed size keeps
                // the layout stable before the image arrives, and a null contentDescription makes
                // accessibility services skip the image.
                Image(
                    painter = rememberAsyncImagePainter(appReport.appReportQrCode),
                    contentDescription = null,
                    modifier = Modifier.size(spacing.appReportQrCodeSize)
                )
            }
        }

    }

}
