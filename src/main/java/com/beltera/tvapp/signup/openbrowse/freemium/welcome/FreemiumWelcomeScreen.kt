/*
 * Shows the welcome screen after a free signup. It collects the view model's UI state and picks a
 * view: content on success, a loading spinner while loading, and on error it pops back. Loading
 * starts once per view model instance, and the screen-launch callback runs right after it. The
 * call-to-action button either opens the ads-consent dialog or replaces this screen with the
 * landing route. The content layout stacks title, description, separator, email confirmation,
 * email box and a button that takes focus when it first appears.
 */
package com.beltera.tvapp.signup.openbrowse.freemium.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.tarmac100
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.signup.openbrowse.OpenBrowseContentComponents
import com.beltera.tvapp.signup.openbrowse.freemium.welcome.FreemiumWelcomeViewModel.UiState
import com.beltera.tvapp.truedomain.daznfreemium.model.FreemiumWelcomeScreenData

@Composable
fun FreemiumWelcomeScreen(
    viewModel: FreemiumWelcomeViewModel = hiltViewModel(),
    navController: NavController? = null,
    emailId: String,
    onScreenLaunch: () -> Unit,
) {
    // collectAsState makes each new state value recompose this when block, so the shown branch
    // always follows the latest state.
    when (val uiData = viewModel.uiState.collectAsState().value) {
        is UiState.Success -> uiData.data.let { data ->
            FreemiumWelcomeScreenContent(
                uiData = data,
                onCtaButtonClick = {
                    val adsConsentRoute = Screen.AdsConsentDialog.createRoute(true)
                    if (navController?.currentBackStackEntry?.destination?.route != adsConsentRoute && viewModel.shouldShowAdsConsentDialog()) {
                        // Opens the consent dialog only when the view model asks for it and the
                        // current destination is not already that exact route (built with
                        // createRoute(true)), so repeated clicks don't stack the dialog. With a
                        // null navController every navigation call here does nothing.
                        navController?.navigate(adsConsentRoute)
                    } else {
                        // Pops this screen before navigating to Landing, so pressing back from
                        // Landing doesn't return to the welcome screen.
                        navController?.popBackStack()
                        navController?.navigate(Screen.Landing.route)
                    }
                },
            )
        }

        is UiState.Loading -> {
            CircularLoadingIndicator()
        }

        is UiState.Error -> {
            // Keyed on Unit, the pop runs once when the Error branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                navController?.popBackStack()
            }
        }

        else -> {
            // do nothing.
        }
    }

    // Keyed on the view model, this runs once per instance; loadData is called before
    // onScreenLaunch.
    LaunchedEffect(key1 = viewModel) {
        viewModel.loadData(emailId)
        onScreenLaunch()
    }
}

@Composable
fun FreemiumWelcomeScreenContent(
    uiData: FreemiumWelcomeScreenData,
    onCtaButtonClick: () -> Unit,
) {
    FreemiumWelcomeComponents.Screen {
        OpenBrowseContentComponents.run {
            // Image and content both take weight 1f, so each fills half of the available space.
            BrandingImage(uiData.backgroundImageUrl, Modifier.weight(1f))
            Content(
                modifier = Modifier
                    .weight(1f)
                    .background(tarmac100),
                { FreemiumWelcomeScreenFreemiumWelcomeScreenContentClosure1x1(uiData, onCtaButtonClick)(this) },
            )
        }
    }
}

@Composable
fun WelcomeContent(
    data: FreemiumWelcomeScreenData,
    onCtaButtonClick: () -> Unit,
) {
    FreemiumWelcomeComponents.run {
        Title(data.header)
        // The description spacing comes from OpenBrowseContentComponents. The other gaps come from
        // FreemiumWelcomeComponents, and iconSeparatorSpacing is used around the separator and
        // above the button.
        Spacer(modifier = Modifier.height(OpenBrowseContentComponents.descriptionTopSpacing))
        Description(data.subtitle)
        Spacer(modifier = Modifier.height(iconSeparatorSpacing))
        SeparatorWithDaznIcon()
        Spacer(modifier = Modifier.height(iconSeparatorSpacing))
        EmailConfirmationText(data.emailConfirmation)
        Spacer(modifier = Modifier.height(emailConfirmationTextSpacing))
        EmailConfirmationSubText(data.emailConfirmationSubtitle)
        Spacer(modifier = Modifier.height(emailBoxTopSpacing))
        EmailBox(data.email)
        Spacer(modifier = Modifier.height(iconSeparatorSpacing))
        Button(data.buttonText, onCtaButtonClick)
    }
}

@Composable
fun SeparatorWithDaznIcon() {
    FreemiumWelcomeComponents.SeparatorScreen {
        DaznIconSmall()
    }
}

@Composable
fun EmailBox(email: String) {
    FreemiumWelcomeComponents.run {
        EmailLayout {
            // Equal-weight spacers on both sides center the icon and text inside the email layout.
            Spacer(modifier = Modifier.weight(1f))
            EmailIcon()
            Spacer(modifier = Modifier.width(emailIconHorizontalSpacing))
            EmailText(email)
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun Button(text: String, onClick: () -> Unit) {
    // remember keeps the same FocusRequester across recompositions, so the modifier and the focus
    // request refer to one instance.
    val focusRequester = remember { FocusRequester() }
    DaznNewButton(
        modifier = Modifier
            .defaultMinSize(minWidth = FreemiumWelcomeComponents.emailBoxWidth)
            .focusRequester(focusRequester),
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = withScreenDensity(32.dp), vertical = withScreenDensity(22.dp)),
    ) {
        Text(
            text = text.uppercase(),
            color = LocalContentColor.current,
            style = daznTypography.guidanceActionButton,
        )
    }
    // Focus is requested once, after the first composition has attached the focusRequester
    // modifier, so the button starts focused.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Sample data is passed positionally, so the argument order must match the constructor's parameter
 * order.
 */
fun previewUiData(): FreemiumWelcomeScreenData = FreemiumWelcomeScreenData(
    "WELCOME TO DAZN",
    "You\u2019re set to stream big games in women\u2019s football, NFL highlights and more, all for free. Get the DAZN app to watch on TV and mobile.",
    "We\u2019ve emailed you to confirm your account.",
    "The email might take a few minutes to arrive.",
    "viewer@mail.example",
    "start watching",
    "www.image.com",
)
