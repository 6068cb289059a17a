/*
 * Shows a TV sign-in screen with a pairing PIN and a website, based on the view model's UI state.
 * DocomoPinPairScreen collects the state and picks what to show: a spinner, the PIN content, an
 * error passed to the caller, navigation to Home on success, or an expired-PIN error page. The
 * system back key and the on-screen back button both notify the view model first and then pop the
 * navigation stack. DocomoPinPairScreenContent lays out the model's texts and moves initial focus
 * to the back button.
 */
package com.beltera.tvapp.presentation.docomosignin.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.docomosignin.R
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel.DocomoSignInUIState.Error
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel.DocomoSignInUIState.Loading
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel.DocomoSignInUIState.PinExpired
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel.DocomoSignInUIState.Plain
import com.beltera.tvapp.presentation.docomosignin.viewmodel.DocomoPinPairViewModel.DocomoSignInUIState.Success
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel

/**
 * With a null controller every navigation call is skipped through the safe calls, so only the view
 * model callbacks take effect; errorAction runs from composition whenever the collected state is
 * Error.
 */
@Composable
fun DocomoPinPairScreen(
    controller: NavController? = null,
    model: DocomoPinPairViewModel = hiltViewModel(),
    errorAction: (ErrorMessage) -> Unit
) {
    // The delegated value is read on each recomposition, and each new value from the state flow
    // triggers another pass through the when below.
    val uiState by model.uiState.collectAsState()
    // The same requester goes to the content, which attaches it to the back button and then asks
    // it for focus.
    val initialFocusRequester = FocusRequester()
    // The view model is told before the stack is popped; without a controller only the view model
    // call runs.
    val onBackButtonClicked = {
        model.onBackButtonClicked()
        controller?.popBackStack()
    }

    // The explicit casts are needed because uiState is a delegated property, which Kotlin does not
    // smart-cast; any state not listed renders nothing.
    when (uiState) {
        is Loading -> CircularLoadingIndicator()
        is Plain -> {
            // The trailing lambda becomes the content's back-button callback, so the button
            // follows the same path as the system back key.
            DocomoPinPairScreenContent(
                initialFocusRequester = initialFocusRequester,
                docomoSignInModel = (uiState as Plain).model
            ) {
                onBackButtonClicked()
            }
        }

        is Error -> errorAction((uiState as Error).message)
        is Success -> LaunchedEffect(key1 = Unit){ controller?.navigate(Screen.Home.route) }
        is PinExpired ->
            (uiState as PinExpired).message.run {
                // The OK button and the page's own back action both go to one view model handler,
                // so this page never pops the stack itself.
                DaznErrorPage(
                    errorMessage = message,
                    errorHeader = header,
                    errorOkButton = primaryButtonLabel,
                    errorCode = codeMessage,
                    buttonAction = model::onPinExpiredErrorButtonClick,
                    onBackButtonPressed = model::onPinExpiredErrorButtonClick,
                )
            }

        else -> {}
    }

    // This sits outside the when, so it is registered in every state and routes the system back
    // key through the same notify-then-pop sequence.
    BackHandler {
        onBackButtonClicked()
    }
}

/**
 * Only renders the model's strings; all navigation is left to the passed-in callback, which
 * defaults to doing nothing.
 */
@Composable
fun DocomoPinPairScreenContent(
    initialFocusRequester: FocusRequester,
    docomoSignInModel: DocomoSignInModel,
    onBackButtonClicked: () -> Unit = {},
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .testTag("DocomoPinPairScreenContainer")
    ) {
        // Drawn first, so the Row below is painted on top of it; Fit keeps the image's aspect
        // ratio and may leave uncovered margins.
        Image(
            painter = painterResource(id = R.drawable.tv_background),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end padding reuses the start value, so the text column is inset equally on both
            // sides.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = spacing.docomoSignInStartPadding,
                        top = spacing.docomoSignInTopPadding,
                        end = spacing.docomoSignInStartPadding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val titleStyle = daznTypography.headerStrong3
                // uppercase() with no arguments follows Kotlin's locale-independent rules, so the
                // title casing does not change with the device language.
                Text(
                    text = docomoSignInModel.title.uppercase(),
                    style = titleStyle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("DocomoPinPairScreenTitle")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInBigVerticalSpacing))
                Text(
                    text = docomoSignInModel.headToText,
                    style = daznTypography.bodyRegular1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("DocomoPinPairScreenHeadToText")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInSmallVerticalSpacing))
                Text(
                    text = docomoSignInModel.website,
                    style = daznTypography.header4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("DocomoPinPairScreenUrl")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInBigVerticalSpacing))
                // This text alone gets a fixed width instead of the full width, so long
                // instructions wrap within that width.
                Text(
                    text = docomoSignInModel.enterPinText,
                    style = daznTypography.bodyRegular1,
                    modifier = Modifier
                        .width(spacing.docomoSignInEnterPinTextWidth)
                        .testTag("DocomoPinPairScreenEnterPinText")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInSmallVerticalSpacing))
                // The label and the PIN are joined by one space; for example, a label "PIN:" and a
                // pin "1234" show as "PIN: 1234".
                Text(
                    text = "${docomoSignInModel.pinCodeText} ${docomoSignInModel.pin}",
                    style = daznTypography.header4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("DocomoPinPairScreenPin")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInBigVerticalSpacing))
                Text(
                    text = docomoSignInModel.goBackText,
                    style = daznTypography.bodyRegular4,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("DocomoPinPairScreenGoBackText")
                )
                Spacer(modifier = Modifier.height(spacing.docomoSignInBigVerticalSpacing))
                // The only element tied to the focus requester, so it is where D-pad focus starts
                // on a TV.
                DaznThinButton(
                    modifier = Modifier
                        .focusRequester(initialFocusRequester)
                        .testTag("DocomoPinPairScreenBackButton"),
                    text = docomoSignInModel.backButtonText,
                    onClick = { onBackButtonClicked() }
                )
            }
        }
    }
    // Keyed on Unit, this runs once when the content first enters composition, after the modifier
    // above is attached, so the focus request can reach the button.
    LaunchedEffect(key1 = Unit) { initialFocusRequester.requestFocus() }
}
