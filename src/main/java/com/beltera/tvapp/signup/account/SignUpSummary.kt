/*
 * Renders the sign-up summary screen: the entered name, email and password are shown as read-only
 * fields, along with a Continue action and links to the terms and privacy pages. The first
 * overload gets its labels from an injected view model and forwards them to the second. The second
 * overload draws the page from a model whose inputs hold values and errors, and whose actions
 * receive every click. On first composition it asks the model whether Continue is enabled and
 * triggers the label fetch, whose results come back through the view model's state flow.
 */
package com.beltera.tvapp.signup.account

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.textinput.DaznTextField
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.signup.R
import com.beltera.tvapp.truedomain.account.model.SignUpSummaryLabelModel

@Composable
internal fun SignUpSummary(model: SignUpSummaryModel, vm: SignUpSummaryViewModel = hiltViewModel()) {
    // The lambda is remembered per view model instance, so recompositions reuse it and do not
    // start a new fetch; when called it passes the free-to-view flag from the inputs.
    val fetchLabels = remember(vm) { { vm.fetchLabels(model.inputs.isFreeToView) } }
    // collectAsState subscribes to the label flow, so each new label model emitted after the fetch
    // recomposes the page with the new text.
    SignUpSummary(model = model, labels = vm.labels.collectAsState().value, fetchLabels = fetchLabels)
}

@Composable
internal fun SignUpSummary(model: SignUpSummaryModel, labels: SignUpSummaryLabelModel, fetchLabels: () -> Unit) {
    val continueButtonFocusRequester = FocusRequester()
    // Starts disabled and is set only by the launched effect at the end of this function.
    var isContinueButtonEnabled by remember { mutableStateOf(false) }
    // An empty error message means no error; for example, a first name error of "" gives false,
    // and any other text shows the field in its error state with that message.
    val firstNameError = model.inputs.firstNameError.isNotEmpty()
    val lastNameError = model.inputs.lastNameError.isNotEmpty()
    val emailError = model.inputs.emailError.isNotEmpty()
    val passwordError = model.inputs.passwordError.isNotEmpty()

    // Back presses are ignored while the progress indicator is shown, so the user cannot leave
    // during a request.
    BackHandler {
        if (!model.inputs.progressVisible) {
            model.actions.onBackClick()
        }
    }

    Image(
        painter = painterResource(id = R.drawable.tv_background),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )

    // The column scrolls vertically, so the header, four fields, description and buttons stay
    // reachable when they are taller than the screen.
    Column(
        Modifier
            .padding(horizontal = spacing.signUpSummarySidePadding, vertical = 0.dp)
            .testTag("signUpSummaryPage")
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = labels.header,
            modifier = Modifier.padding(top = spacing.signUpHeaderTopPadding, bottom = spacing.signUpHeaderBottomPadding),
            textAlign = TextAlign.Center,
            style = daznTypography.headerStrong3,
        )

        // The fields cannot be edited here: value changes are discarded and a click calls the
        // matching model action, which handles editing elsewhere.
        DaznTextField(
            errorMessage = model.inputs.firstNameError,
            isError = firstNameError,
            keyboardOptions = KeyboardOptions(),
            keyboardActions = KeyboardActions(),
            value = model.inputs.firstName,
            onValueChange = {},
            onClickInReadOnlyMode = { model.actions.onFirstNameClick() },
            readOnly = true,
            label = "",
        )

        DaznTextField(
            errorMessage = model.inputs.lastNameError,
            isError = lastNameError,
            keyboardOptions = KeyboardOptions(),
            keyboardActions = KeyboardActions(),
            value = model.inputs.lastName,
            onValueChange = {},
            onClickInReadOnlyMode = { model.actions.onLastNameClick() },
            readOnly = true,
            label = "",
        )

        DaznTextField(
            errorMessage = model.inputs.emailError,
            isError = emailError,
            keyboardOptions = KeyboardOptions(),
            keyboardActions = KeyboardActions(),
            value = model.inputs.email,
            onValueChange = {},
            onClickInReadOnlyMode = { model.actions.onEmailNameClick() },
            readOnly = true,
            label = "",
        )

        // Only this field gets a fixed width and the password keyboard type.
        DaznTextField(
            modifier = Modifier.width(dimens.signUpTextInputBoxWidth),
            errorMessage = model.inputs.passwordError,
            isError = passwordError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
            ),
            keyboardActions = KeyboardActions(),
            value = model.inputs.password,
            onValueChange = {},
            onClickInReadOnlyMode = { model.actions.onPasswordNameClick() },
            readOnly = true,
            label = "",
        )

        Text(
            text = model.inputs.description,
            modifier = Modifier.padding(
                top = spacing.signUpSummaryDescriptionTopPadding,
                bottom = spacing.signUpSummaryDescriptionBottomPadding,
            ),
            textAlign = TextAlign.Center,
            style = daznTypography.bodyBold3,
        )

        // The requester is remembered so the one attached to the indicator is the same one the
        // effect below asks for focus.
        val focusRequester = remember { FocusRequester() }

        // Either the loading indicator or the Continue button is shown, never both.
        if (model.inputs.progressVisible) {
            CircularLoadingIndicator(
                Modifier
                    .focusRequester(focusRequester)
                    .focusable(),
            )
            // Keep focus on the loading indicator while the request is in progress
            LaunchedEffect(Unit) {
                // Focus must be granted before captureFocus can take hold, because only a focused
                // node can capture focus; while captured, focus stays on the indicator.
                focusRequester.requestFocus()
                focusRequester.captureFocus()
            }
        } else {
            DaznThinButton(
                modifier = Modifier
                    .width(dimens.signInActionWidth)
                    .focusRequester(continueButtonFocusRequester)
                    .testTag("signUpSummaryContinueButton"),
                text = labels.buttonLabel,
                enabled = isContinueButtonEnabled,
                onClick = { model.actions.onContinueClicked() },
            )

            // This effect restarts whenever the else branch comes back into composition, so focus
            // returns to Continue after the progress indicator goes away.
            LaunchedEffect(Unit) {
                continueButtonFocusRequester.requestFocus()
            }
        }

        // The terms and privacy buttons sit side by side, separated by a fixed spacer, and each
        // one calls its own model action.
        Row(
            modifier = Modifier.padding(top = spacing.signInVerticalSpacing, bottom = spacing.signInVerticalSpacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DaznThinButton(
                modifier = Modifier
                    .height(dimens.signInButtonHeight)
                    .testTag("signUpSummaryTermsConditionsButton"),
                text = labels.termsLabel,
                onClick = { model.actions.onTermsClicked() },
            )

            Spacer(Modifier.width(spacing.signUpConsentsNextPreviousButtonSpace))

            DaznThinButton(
                modifier = Modifier
                    .height(dimens.signInButtonHeight)
                    .testTag("signUpSummaryPrivacyPolicyButton"),
                text = labels.privacyLabel,
                onClick = { model.actions.onPrivacyClicked() },
            )
        }
    }

    // Keyed on Unit, so this runs once per composition of the page: the enabled state is read a
    // single time and is not re-checked when the inputs change, and the label fetch starts after
    // that.
    LaunchedEffect(Unit) {
        isContinueButtonEnabled = model.actions.onCheckContinueButtonEnabledState()
        fetchLabels()
    }
}
