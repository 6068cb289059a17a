/*
 * Compose UI for the reset-password flow. ResetPasswordScreen collects the view model's ui state
 * and shows one of four things: a loading indicator, the reset confirmation, the resend-link
 * confirmation, or nothing while it passes an error to the caller. A one-time effect starts
 * loading with the given email, or reports ErrorMessage.EMPTY when there is no email. Both content
 * composables load an SVG logo, stack text and buttons in a padded column, and move focus to their
 * first button once on entry. Sign-in clicks go to the caller's callback, and resend clicks go to
 * the view model.
 */
package com.beltera.tvapp.signup.resetpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.beltera.common.compose.BlurTransformation
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.screens.ScreenBackgroundImage
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.truedomain.reset.password.model.ResendLinkScreenModel
import com.beltera.tvapp.truedomain.reset.password.model.ResetPasswordScreenModel

@Composable
fun ResetPasswordScreen(
    viewModel: ResetPasswordScreenViewModel = hiltViewModel(),
    email: String?,
    errorAction: (ErrorMessage) -> Unit,
    onSignInClicked: () -> Unit
) {
    // State wrapper over the view model's stream; reading its value inside the when makes the Box
    // recompose whenever the view model publishes a new state.
    val uiState = viewModel.uiState.collectAsState()
    Box(contentAlignment = Alignment.TopStart) {
        // Each branch draws only for its own state, and any state not matched here falls into the
        // empty else branch and shows nothing.
        when (val state = uiState.value) {
            is ResetPasswordScreenViewModel.ResetPasswordUiState.Loading -> {
                CircularLoadingIndicator()
            }

            is ResetPasswordScreenViewModel.ResetPasswordUiState.Success -> {
                // Success carries a ResetPasswordScreenModel; the blurred background and the
                // content both read from this same object.
                val data = state.uiData
                ScreenBackgroundImage(
                    imgUrl = data.backgroundImageUrl,
                    imageDescription = "backgroundImage",
                    applyTransformation = BlurTransformation()
                )
                // Passing the method reference keeps ResetPasswordContent unaware of the view
                // model, because it only receives two plain callbacks.
                ResetPasswordContent(data, onSignInClicked, viewModel::onResendClicked)
            }

            is ResetPasswordScreenViewModel.ResetPasswordUiState.ResendLink -> {
                val data = state.uiData
                ScreenBackgroundImage(
                    imgUrl = data.backgroundImageUrl,
                    imageDescription = "backgroundImage",
                    applyTransformation = BlurTransformation()
                )
                // This content takes only the sign-in callback, so this state offers no resend
                // button.
                ResendLinkContent(data, onSignInClicked)
            }
            is ResetPasswordScreenViewModel.ResetPasswordUiState.Error -> {
                // No background or content is drawn for an error; the caller decides how to show
                // uiData.
                errorAction(state.uiData)
            }
            else -> {}
        }
    }

    // Keyed on Unit, so this runs once when the screen enters composition and does not restart on
    // recomposition or if email later changes.
    LaunchedEffect(Unit) {
        if (email != null) {
            viewModel.loadUiData(email)
        } else {
            // A null email never reaches the view model; the caller gets ErrorMessage.EMPTY
            // instead.
            errorAction(ErrorMessage.EMPTY)
        }
    }

}

@Composable
fun ResendLinkContent(model: ResendLinkScreenModel, onSignInClicked: () -> Unit) {
    // Remembered so the button's modifier and the focus effect below share the same requester
    // across recompositions.
    val focusRequester = remember { FocusRequester() }
    // SvgDecoder lets Coil decode an SVG logo, and Size.ORIGINAL requests the image at its
    // intrinsic size; the Image then fits it into the fixed logo box.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model.logoUrl)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .build()
    )

    Column(
        modifier = Modifier.padding(
            start = spacing.resetPasswordContentStartPadding, top = spacing.resetPasswordContentTopPadding
        )
    ) {
        // Padding comes after width and height in the chain, so the bottom spacing is taken from
        // inside the fixed logo box rather than added below it.
        Image(
            painter = painter,
            contentDescription = "logoImage",
            modifier = Modifier
                .width(dimens.resetPasswordLogoWidth)
                .height(dimens.resetPasswordLogoHeight)
                .padding(bottom = spacing.resetPasswordLogoPadding),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = model.title,
            modifier = Modifier.padding(bottom = spacing.resetPasswordTitlePadding),
            style = daznTypography.header3,
            color = Color.White,
        )
        Text(
            text = model.description,
            modifier = Modifier.padding(bottom = spacing.resetPasswordEmailPadding),
            style = daznTypography.bodyBold2,
            color = Color.White,
        )
        // Holds a single button here; the focus requester is attached to it so it gets initial
        // focus.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            DaznThinButton(
                modifier = Modifier
                    .width(dimens.resetPasswordButtonWidth)
                    .height(dimens.resetPasswordButtonHeight)
                    .focusRequester(focusRequester),
                text = model.ctaLabel,
                onClick = { onSignInClicked() })
        }
    }

    // Runs after the first composition, once the requester is attached to the button; requesting
    // focus during composition itself would fail because nothing is attached yet.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun ResetPasswordContent(model: ResetPasswordScreenModel, onSignInClicked: () -> Unit, onResendClicked: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model.logoUrl)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .build()
    )
    Column(
        modifier = Modifier.padding(
            start = spacing.resetPasswordContentStartPadding, top = spacing.resetPasswordContentTopPadding
        )
    ) {
        Image(
            painter = painter,
            contentDescription = "logoImage",
            modifier = Modifier
                .width(dimens.resetPasswordLogoWidth)
                .height(dimens.resetPasswordLogoHeight)
                .padding(bottom = spacing.resetPasswordLogoPadding),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = model.title,
            modifier = Modifier.padding(bottom = spacing.resetPasswordTitlePadding),
            style = daznTypography.header3,
            color = Color.White,
        )
        // Uses the title spacing because the email label follows, while the wider email spacing is
        // kept for the gap before the buttons.
        Text(
            text = model.description,
            modifier = Modifier.padding(bottom = spacing.resetPasswordTitlePadding),
            style = daznTypography.bodyBold2,
            color = Color.White,
        )
        Text(
            text = model.emailLabel,
            modifier = Modifier.padding(bottom = spacing.resetPasswordEmailLabelPadding),
            style = daznTypography.bodyBold2,
            color = Color.White,
        )
        Text(
            text = model.email,
            modifier = Modifier.padding(bottom = spacing.resetPasswordEmailPadding),
            style = daznTypography.header5,
            color = Color.White,
        )
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Padding at the end of the chain sits inside the fixed button width, which leaves the
            // gap between the two buttons without widening the row.
            DaznThinButton(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .width(dimens.resetPasswordButtonWidth)
                    .height(dimens.resetPasswordButtonHeight)
                    .padding(end = spacing.resetPasswordCtaButtonPadding),
                text = model.ctaLabel,
                onClick = { onSignInClicked() })
            // Calls onResendClicked, which ResetPasswordScreen binds to the view model's
            // onResendClicked.
            DaznThinButton(
                modifier = Modifier
                    .width(dimens.resetPasswordButtonWidth)
                    .height(dimens.resetPasswordButtonHeight),
                text = model.resendLabel,
                onClick = { onResendClicked() })
        }
    }
    // Same one-time focus request as in ResendLinkContent, aimed at the sign-in button.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
