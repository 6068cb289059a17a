/*
 * Shows a partner welcome page for TV. PartnerWelcomeScreen collects the view model's UI state and
 * shows either a loading indicator or PartnerWelcomeContent. The content draws a background image
 * under a left-hand column holding a logo, title, subtitle, watch-everywhere section and a button
 * that calls navigateToCatalogue. Once the content enters composition, it asks for focus on that
 * button after a short delay and passes any failure to the view model's silent logger. All sizes
 * go through withScreenDensity.
 */
package com.beltera.tvapp.presentation.partnersignup.welcome.view

import androidx.compose.foundation.Image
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.DaznWithPartnerLogo
import com.beltera.tvapp.presentation.partnersignup.welcome.viewmodel.PartnerWelcomeViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

@Composable
fun PartnerWelcomeScreen(
    viewModel: PartnerWelcomeViewModel = hiltViewModel(),
    navigateToCatalogue: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Copying the delegated uiState into a local val lets the Ready branch smart-cast to read
    // state.data. Any state other than Ready or Loading draws nothing.
    when (val state = uiState) {
        is PartnerWelcomeViewModel.UiState.Ready -> {
            // The view model's logger is passed as a function reference, so the content composable
            // never needs the view model itself.
            PartnerWelcomeContent(
                data = state.data,
                navigateToCatalogue = navigateToCatalogue,
                onSilentLogError = viewModel::logExceptionSilently,
            )
        }

        PartnerWelcomeViewModel.UiState.Loading -> CircularLoadingIndicator()

        else -> {}
    }
}

@Composable
fun PartnerWelcomeContent(
    data: PartnerWelcomeData,
    navigateToCatalogue: () -> Unit,
    onSilentLogError: (Throwable) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions. The button's modifier and the
    // LaunchedEffect below must share that same instance for requestFocus to reach the button.
    val focusRequester = remember {
        FocusRequester()
    }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // It is drawn first inside the Box, so the column is painted on top of it.
        BackgroundImage(data.backgroundImage)
        Column(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(
                    horizontal = withScreenDensity(64.dp),
                    vertical = withScreenDensity(48.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DaznWithPartnerLogo(partnerLogo = data.partnerLogo)
            Spacer(modifier = Modifier.height(withScreenDensity(58.dp)))
            Title(text = data.title)
            Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))
            Subtitle(text = data.subtitle)
            Spacer(modifier = Modifier.height(withScreenDensity(48.dp)))
            WatchEverywhereContent(data = data.watchEverywhereData)
            Spacer(modifier = Modifier.height(withScreenDensity(40.dp)))
            Button(
                modifier = Modifier.focusRequester(focusRequester),
                label = data.buttonLabel,
                onClick = navigateToCatalogue,
            )
        }
    }

    // Keyed on Unit, this runs once when the content enters composition, not on each
    // recomposition. The 300 ms delay gives the button time to be composed and attached before
    // focus is requested. requestFocus throws if its requester is not attached to a node, so such
    // failures are logged instead of crashing.
    LaunchedEffect(Unit) {
        try {
            delay(300.milliseconds)
            focusRequester.requestFocus()
        } catch (exception: Throwable) {
            onSilentLogError(exception)
        }
    }
}

@Composable
fun BackgroundImage(image: Any?) {
    // The image has no size modifier, so its size comes from the loaded painter. image can be any
    // model Coil accepts, such as a URL or a resource.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(image)
                .build(),
        ),
        contentDescription = "backgroundImage",
    )
}

@Composable
fun Button(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    DaznNewButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = withScreenDensity(480.dp),
        ),
        contentPadding = PaddingValues(
            horizontal = withScreenDensity(32.dp),
            vertical = withScreenDensity(20.dp),
        ),
    ) {
        Text(
            text = label,
            color = LocalContentColor.current,
            style = daznTypography.comingUpButton,
        )
    }
}

@Composable
fun Subtitle(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(28.sp),
            fontWeight = FontWeight.W400,
            fontFamily = DaznFonts.oscine,
        ),
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = chalk,
            fontSize = withScreenDensity(92.sp),
            fontWeight = FontWeight.W700,
            fontFamily = DaznFonts.trimCondensed,
        ),
    )
}
