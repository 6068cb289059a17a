/*
 * Renders the partner sign-up step on TV where the user confirms an email address, driven entirely
 * by the view model's ui model flow. The screen composable collects that state and chooses what to
 * show: a loader, the form, terms or privacy text, an error hand-off, or a one-shot navigation on
 * success or back. The form composables get plain values and callbacks, so every edit, validation
 * and button press goes to the view model, which then emits a new state. Focus survives state
 * changes through a LastFocusedItem held by the screen: each button records itself before calling
 * the view model, and focusIfApplicable refocuses that button when the form comes back.
 */
package com.beltera.tvapp.presentation.partnersignup.confirmation.view

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.tvapp.presentation.common.textinput.DaznTextField
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.white
import com.beltera.tvapp.presentation.common.theme.withScreenDensity
import com.beltera.tvapp.presentation.partnersignup.R
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel
import com.beltera.tvapp.presentation.partnersignup.confirmation.viewmodel.PartnerEmailConfirmationViewModel.PartnerConfirmationUiState

/**
 * Maps each PartnerConfirmationUiState to its UI and owns the screen-level state that must outlive
 * the form. For example, pressing the terms button sets currentButtonState to TERMS and shows the
 * terms text. Pressing back then calls setUiStateToReady, the form is composed again, and the
 * TERMS button gets focus again.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun PartnerEmailConfirmationScreen(
    viewModel: PartnerEmailConfirmationViewModel,
    controller: NavController?,
    errorAction: (ErrorMessage?) -> Unit
) {
    // Every emission from the view model triggers a recomposition, so each branch below always
    // reads the latest email, validity and state values.
    val uiModel = viewModel.uiModelState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    // Held here rather than in the content composable because the content leaves composition while
    // terms, privacy or error is shown. A value kept inside it would be lost by the time the form
    // returns.
    val currentButtonState = remember { mutableStateOf<LastFocusedItem?>(null) }
    val softKeyboard = LocalSoftwareKeyboardController.current
    // Keyed on whether the Ready content is shown, so this runs each time the email field appears;
    // the email value is read only at that moment.
    val isContentShown = uiModel.value.uiState is PartnerConfirmationUiState.Ready &&
        uiModel.value.partnerConfirmationDataState != null
    LaunchedEffect(isContentShown) {
        // Focus the email field while it is still empty
        if (isContentShown && uiModel.value.emailState.isEmpty()) {
            focusRequester.requestFocus()
        }
    }

    // Loading shows a spinner. Ready shows the form. ConfirmSuccess and Back each run a one-shot
    // effect. Error passes its message to the caller. Terms and privacy show scrollable text. Any
    // other state renders nothing.
    when (val uiState = uiModel.value.uiState) {
        is PartnerConfirmationUiState.Loading -> CircularLoadingIndicator()
        is PartnerConfirmationUiState.Ready -> {
            val dataState = uiModel.value.partnerConfirmationDataState

            // A Ready state with no confirmation data renders nothing until the view model
            // supplies that data.
            dataState?.let {
                PartnerEmailConfirmationScreenContent(
                    data = dataState,
                    onBackButtonClick = viewModel::onBackButtonClick,
                    onConfirmButtonClick = viewModel::onConfirmButtonClick,
                    onTermsButtonClick = viewModel::onTermsButtonClick,
                    onPolicyButtonClick = viewModel::onPolicyButtonClick,
                    onEmailUpdated = viewModel::onEmailUpdated,
                    onEmailValidationRequested = viewModel::onEmailValidationRequested,
                    onEmailErrorMessageCleared = viewModel::onEmailErrorMessageCleared,
                    updateCurrentButton = { currentButtonState.value = it },
                    email = uiModel.value.emailState,
                    isEmailValid = uiModel.value.emailValidState,
                    emailErrorMessage = uiModel.value.emailErrorState,
                    item = currentButtonState.value,
                    initialFocusRequester = focusRequester
                )
            }
        }
        is PartnerConfirmationUiState.ConfirmSuccess -> {
            // Keyed on Unit, so the keyboard is hidden and navigation starts once while this state
            // stays composed, not on every recomposition.
            LaunchedEffect(Unit) {
                softKeyboard?.hide()
                controller?.navigate(Screen.PaymentDetailsSignUp.route)
            }
        }
        is PartnerConfirmationUiState.Back -> {
            // Hides the keyboard before leaving, so it is not left open over the previous screen
            // after the pop.
            LaunchedEffect(Unit) {
                softKeyboard?.hide()
                controller?.popBackStack()
            }
        }
        is PartnerConfirmationUiState.Error -> errorAction(uiState.message)
        is PartnerConfirmationUiState.TermsAndConditions -> ScrollableContent(
            title = uiState.termsModel.termsTitle,
            body = uiState.termsModel.termsBody
        )
        is PartnerConfirmationUiState.PrivacyPolicy -> ScrollableContent(
            title = uiState.policyModel.policyTitle,
            body = uiState.policyModel.policyBody
        )
        else -> Unit
    }

    // Back first closes the overlay states (terms, privacy, error) by returning the view model to
    // Ready. In every other state it leaves the screen. Without this handler, back on the terms
    // text would exit the whole flow.
    BackHandler {
        when (uiModel.value.uiState) {
            is PartnerConfirmationUiState.PrivacyPolicy,
            is PartnerConfirmationUiState.TermsAndConditions,
            is PartnerConfirmationUiState.Error -> viewModel.setUiStateToReady()
            else -> controller?.popBackStack()
        }
    }
}

/**
 * Lays out the logos, the texts, the email and action section, and the terms and privacy buttons
 * from top to bottom. It forwards the callbacks without changing them, apart from recording which
 * button was pressed before each click is passed on.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun PartnerEmailConfirmationScreenContent(
    data: PartnerEmailConfirmationData,
    onBackButtonClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onTermsButtonClick: () -> Unit,
    onPolicyButtonClick: () -> Unit,
    onEmailUpdated: (String) -> Unit,
    onEmailValidationRequested: () -> Unit,
    onEmailErrorMessageCleared: () -> Unit,
    updateCurrentButton: (item: LastFocusedItem) -> Unit,
    email: String,
    isEmailValid: Boolean,
    emailErrorMessage: String,
    item: LastFocusedItem?,
    initialFocusRequester: FocusRequester
) {
    // The background image is drawn first inside the Box, so the Column that follows is painted on
    // top of it.
    Box(Modifier.background(MaterialTheme.colors.background)) {
        BackgroundImage(R.drawable.tv_sign_in_background)
        Column(
            Modifier.fillMaxSize().padding(
                start = spacing.signInInputSectionStartPadding,
                top = spacing.signInInputSectionVerticalPadding
            )
        ) {
            LogoSection(data.partnerLogo)
            Spacer(Modifier.height(withScreenDensity(32.dp)))
            Text(
                text = data.title,
                modifier = Modifier.fillMaxWidth(),
                style = daznTypography.headerStrong4
            )
            Spacer(Modifier.height(spacing.signInVerticalSpacing))
            Text(
                text = data.subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = daznTypography.bodyRegular4
            )
            Spacer(Modifier.height(spacing.signInVerticalSpacing))
            Text(
                text = data.emailFieldTip,
                modifier = Modifier.fillMaxWidth(),
                style = daznTypography.bodyRegular4
            )
            Spacer(Modifier.height(spacing.signInVerticalSpacing))
            EmailAndButtonsSection(
                data = data,
                email = email,
                isEmailValid = isEmailValid,
                emailErrorMessage = emailErrorMessage,
                initialFocusRequester = initialFocusRequester,
                item = item,
                updateCurrentButton = updateCurrentButton,
                onBackButtonClick = onBackButtonClick,
                onConfirmButtonClick = onConfirmButtonClick,
                onEmailUpdated = onEmailUpdated,
                onEmailValidationRequested = onEmailValidationRequested,
                onEmailErrorMessageCleared = onEmailErrorMessageCleared
            )
            // Takes up all remaining height, which pushes the terms and privacy buttons to the
            // bottom of the column, just above the final padding.
            Spacer(Modifier.weight(1f))
            // DaznThinButton returns a FocusRequester. Passing it to focusIfApplicable lets this
            // button take focus again when TERMS was the last item pressed.
            DaznThinButton(
                modifier = Modifier.height(dimens.signInButtonHeight),
                text = data.termsConditionsButtonText,
                onClick = {
                    updateCurrentButton(LastFocusedItem.TERMS)
                    onTermsButtonClick()
                }
            ).also { focusIfApplicable(it, item, expected = LastFocusedItem.TERMS) }
            Spacer(Modifier.height(spacing.signInVerticalButtonsSpacing))
            DaznThinButton(
                modifier = Modifier.height(dimens.signInButtonHeight),
                text = data.privacyButtonText,
                onClick = {
                    updateCurrentButton(LastFocusedItem.PRIVACY)
                    onPolicyButtonClick()
                }
            ).also { focusIfApplicable(it, item, expected = LastFocusedItem.PRIVACY) }
            Spacer(Modifier.height(spacing.signInInputSectionVerticalPadding))
        }
    }
}

/**
 * Requests focus for a button only when the recorded last item matches the one it stands for. The
 * effect runs each time it enters composition and each time current changes, so a form that is
 * composed again restores focus to the matching button.
 */
@SuppressLint("ComposableNaming")
@Composable
fun focusIfApplicable(requester: FocusRequester, current: LastFocusedItem?, expected: LastFocusedItem) {
    // Keyed on current, so a later change of the recorded item runs the check again. A button that
    // does not match does nothing.
    LaunchedEffect(current) {
        if (current == expected) {
            requester.requestFocus()
        }
    }
}

/**
 * Holds the email field and the back and confirm row. It also picks the starting focus: when an
 * email is already present, the confirm button is focused instead of the field.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun EmailAndButtonsSection(
    data: PartnerEmailConfirmationData,
    email: String,
    isEmailValid: Boolean,
    emailErrorMessage: String,
    initialFocusRequester: FocusRequester,
    item: LastFocusedItem?,
    updateCurrentButton: (item: LastFocusedItem) -> Unit,
    onBackButtonClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onEmailUpdated: (String) -> Unit,
    onEmailValidationRequested: () -> Unit,
    onEmailErrorMessageCleared: () -> Unit
) {
    // Attached to the confirm button below. The keyboard's Next action and the initial effect both
    // use it to move focus there.
    val buttonRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Runs once when the section is first composed and reads email only at that moment. It pairs
    // with the screen's effect: an empty email focuses the field, and a non-empty one focuses
    // confirm.
    LaunchedEffect(Unit) {
        if (email.isNotEmpty()) {
            buttonRequester.requestFocus()
        }
    }

    Column(Modifier.width(dimens.signInActionWidth)) {
        // The field shows its error whenever the view model reports the email as invalid. The
        // keyboard's Next action first asks for validation and then moves focus to confirm, so
        // pressing Next with a bad address shows the error while confirm gets focus.
        DaznTextField(
            modifier = Modifier
                .focusRequester(initialFocusRequester)
                .focusProperties(PartnerEmailConfirmationScreenEmailAndButtonsSectionClosure2x1),
            value = email,
            label = data.emailLabel,
            isError = isEmailValid.not(),
            errorMessage = emailErrorMessage,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    onEmailValidationRequested()
                    buttonRequester.requestFocus()
                }
            ),
            focusManager = focusManager,
            onValueChange = onEmailUpdated,
            validateInput = { onEmailValidationRequested() },
            cleanErrorMessage = onEmailErrorMessageCleared,
        )
        Spacer(Modifier.height(spacing.signInVerticalSpacing))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(withScreenDensity(4.dp))
        ) {
            // Each button records itself before calling the view model. The record must be set
            // first, because the view model's state change can remove this section from
            // composition.
            DaznThinButton(
                modifier = Modifier
                    .height(dimens.signInButtonHeight)
                    .weight(1F),
                text = data.backButtonText,
                onClick = {
                    updateCurrentButton(LastFocusedItem.BACK)
                    onBackButtonClick()
                }
            ).also { requester -> focusIfApplicable(requester, item, expected = LastFocusedItem.BACK) }
            // This button is the only target of buttonRequester, while its returned requester is
            // still passed to focusIfApplicable for the CONFIRM case.
            DaznThinButton(
                modifier = Modifier
                    .height(dimens.signInButtonHeight)
                    .weight(1F)
                    .focusRequester(buttonRequester),
                text = data.confirmButtonText,
                onClick = {
                    updateCurrentButton(LastFocusedItem.CONFIRM)
                    onConfirmButtonClick()
                }
            ).also { focusIfApplicable(it, item, expected = LastFocusedItem.CONFIRM) }
        }
    }
}

/**
 * Shows the app icon and the partner logo side by side. Both are 80 dp high, with a 2 dp wide
 * white vertical divider and 16 dp of horizontal padding on each side between them.
 */
@Composable
fun LogoSection(partnerLogo: Any?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        LogoImage(R.drawable.ic_dazn_icon)
        Divider(
            modifier = Modifier
                .padding(horizontal = withScreenDensity(16.dp))
                .height(withScreenDensity(80.dp))
                .width(withScreenDensity(2.dp)),
            color = white
        )
        LogoImage(partnerLogo)
    }
}

/**
 * Fills the whole area with an image loaded through Coil. The content description is null, so
 * accessibility services ignore the image.
 */
@Composable
fun BackgroundImage(image: Any?) {
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(image)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Loads any model Coil accepts, such as a resource id or a URL, with a crossfade when it appears.
 * The height is fixed at 80 dp.
 */
@Composable
fun LogoImage(url: Any?) {
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(url)
                .crossfade(true)
                .build()
        ),
        contentDescription = null,
        modifier = Modifier
            .height(withScreenDensity(80.dp))
    )
}
