/*
 * Shows the user's location settings on a full-screen panel whose content depends on the settings
 * view model's state. LocationScreen asks the view model to load the location model once, then
 * follows its uiState flow. While loading it shows a spinner. One state shows only the current
 * location, and the other shows home and current location side by side with their titles.
 * LocationContent supplies the shared title and column frame, and IconWithText draws the icon and
 * label pairs that both variants use.
 */
package com.beltera.tvapp.presentation.settings.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.resources.api.Icon
import com.beltera.tvapp.domain.settings.model.UserLocationModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.settings.viewmodel.SettingsViewModel

internal val previewModel = UserLocationModel("Location", "Home Country", "Current Location", "India","Bhutan")

@Composable
fun LocationScreen(
    navController: NavController? = null,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the load is requested once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getUserLocationModel()
    }
    // Reading .value makes this composable recompose each time the view model emits a new state.
    val state = viewModel.uiState.collectAsState().value

    // Any state other than the three handled here renders nothing, though the back handler still
    // applies.
    when (state) {
        is SettingsViewModel.SettingsUIState.Loading -> {
            CircularLoadingIndicator()
        }
        is SettingsViewModel.SettingsUIState.UserLocation -> {
            LocationContent(title = state.userLocationModel.locationTitle) {
                DefaultCountry(currentLocation = state.userLocationModel.currentLocation)
            }
        }
        is SettingsViewModel.SettingsUIState.UserPortabilityLocation -> {
            LocationContent(title = state.userLocationModel.locationTitle) {
                CountriesRow(state.userLocationModel)
            }
        }
        else -> {}
    }

    // While this screen is composed, the back press is always intercepted; with a null
    // navController it is consumed and nothing happens.
    BackHandler {
        navController?.popBackStack()
    }
}

@Composable
internal fun LocationContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Tarmac100),
        contentAlignment = Alignment.TopCenter,
    ) {
        Text(
            title,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = spacing.settingsTitleTopPadding),
            style = daznTypography.headerStrong3,
        )

        // The fixed 350dp top padding places the content below the title, since both sit in the
        // same Box at TopCenter.
        Column(
            modifier = Modifier
                .width(withScreenDensity(799.dp))
                .padding(top = withScreenDensity(350.dp)),
            verticalArrangement = Arrangement.spacedBy(space = withScreenDensity(20.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content lambda's children become this Column's children, so the 20dp spacing
            // applies between each one.
            content()
        }
    }
}

@Composable
fun CountriesRow(userLocation: UserLocationModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = withScreenDensity(12.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconWithText(icon = Icon.GLOBAL_LANGUAGE, text = userLocation.homeCountryTitle)

        // This is the only weighted child in the row, so it takes all leftover width and pushes
        // the value text to the right edge; the 0.5f itself has no effect here.
        Spacer(Modifier.weight(0.5f))

        Text(
            text = userLocation.homeCountry,
            style = daznTypography.bodyRegular1,
            textAlign = TextAlign.End,
        )
    }

    // This Spacer is a direct child of the caller's Column, so the gap between the rows is 20dp +
    // this height + 20dp.
    Spacer(Modifier.height(spacing.signInTextFieldLabelPadding))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = withScreenDensity(12.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconWithText(icon = Icon.PORTABILITY_AEROPLANE, text = userLocation.currentLocationTitle, imagePadding = 1.dp)

        Spacer(Modifier.weight(0.5f))

        Text(
            text = userLocation.currentLocation,
            style = daznTypography.bodyRegular1,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
fun DefaultCountry(currentLocation: String) {
    // This Row does not fill the width, so it wraps its content and the Column's
    // CenterHorizontally centres it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = withScreenDensity(12.dp)),
        verticalAlignment = Alignment.Top,
    ) {
        IconWithText(icon = Icon.GLOBAL_LANGUAGE, text = currentLocation)
    }
}

/**
 * The Image and Text are emitted without their own container, so the caller's Row lays them out
 * side by side.
 */
@Composable
fun IconWithText(
    icon: Icon,
    text: String,
    imagePadding: Dp = 0.dp,
) {
    // The padding sits inside the 40dp size, so the drawable shrinks; with imagePadding of 1dp it
    // draws into 38dp. FillBounds stretches it without keeping its aspect ratio.
    Image(
        painter = painterResource(id = icon.value),
        contentDescription = "location icon",
        modifier = Modifier
            .size(withScreenDensity(40.dp))
            .padding(imagePadding),
        contentScale = ContentScale.FillBounds,
    )

    Text(
        text = text,
        style = daznTypography.bodyRegular1,
        textAlign = TextAlign.Start,
    )
}
