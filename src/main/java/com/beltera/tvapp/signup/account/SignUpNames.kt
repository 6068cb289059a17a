/*
 * Renders the sign-up step that collects a first and last name over a full-screen background
 * image, with a header, two text fields and a Continue button. Field values and error messages
 * come from the model's inputs, and edits and validation go back through the model's actions. The
 * header and field labels come from the view model's labels state, and focus events go to the view
 * model. Pressing Next on the last-name keyboard or clicking Continue runs both validators and
 * calls the next action only if both pass. On first composition, focus is requested on the
 * first-name field.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.textinput.DaznTextField
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.signup.R

@Composable
fun SignUpNames(
    model: SignUpNamesModel,
    viewModel: SignUpNamesViewModel = hiltViewModel()
) {
    // This requester is attached to the first-name field below and is used by the LaunchedEffect
    // at the end to give that field the initial focus.
    val requester = FocusRequester()
    val focusManager = LocalFocusManager.current
    // The labels are read as Compose state, so any new labels the view model emits recompose the
    // header, the field labels and the button text.
    val labels = viewModel.labels.collectAsState()
    Image(
        painter = painterResource(R.drawable.tv_background),
        contentScale = ContentScale.Crop,
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = labels.value.header.uppercase(),
            style = daznTypography.headerStrong3,
            modifier = Modifier.padding(
                top = spacing.signUpHeaderTopPadding,
                bottom = spacing.signUpHeaderBottomPadding
            ),
            textAlign = TextAlign.Center
        )
        // An empty error string means no error, so isError is derived from it. Pressing the
        // keyboard's Next key here only moves focus down to the last-name field and does not
        // validate.
        DaznTextField(
            modifier = Modifier
                .focusRequester(requester)
                .testTag("signupFirstNameTextField"),
            value = model.inputs.firstName,
            label = labels.value.firstNameLabel,
            isError = model.inputs.firstNameError.isNotEmpty(),
            errorMessage = model.inputs.firstNameError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            onValueChange = model.actions.onFirstNameChanged,
            validateInput = { input ->
                model.actions.onValidateFirstName(input)
            },
            onFieldFocused = viewModel::onFirstNameFocusGained
        )
        Spacer(Modifier.height(spacing.controlsSectionsSpacing))
        // Unlike the first-name field, pressing the keyboard's Next key here runs the same
        // validation-and-advance path as the Continue button.
        DaznTextField(
            modifier = Modifier.testTag("signupLastNameTextField"),
            value = model.inputs.lastName,
            label = labels.value.lastNameLabel,
            isError = model.inputs.lastNameError.isNotEmpty(),
            errorMessage = model.inputs.lastNameError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    validateFirstAndLastName(model)
                }
            ),
            onValueChange = model.actions.onLastNameChanged,
            validateInput = { input ->
                model.actions.onValidateLastName(input)
            },
            onFieldFocused = viewModel::onLastNameFocusGained
        )
        DaznThinButton(
            modifier = Modifier
                .padding(top = spacing.signUpHeaderTopPadding)
                .width(dimens.signInActionWidth)
                .testTag("signupFirstScreenContinueButton"),
            text = labels.value.buttonLabel,
            onClick = { validateFirstAndLastName(model) }
        )
    }

    // The Unit key makes this run once when the composable enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

// Both names are validated so that each field shows its own error.
private fun validateFirstAndLastName(model: SignUpNamesModel) {
    // Each validator receives the value currently held in the model's inputs, not text passed in
    // by the caller.
    val isFirstNameValid = model.actions.onValidateFirstName(model.inputs.firstName)
    val isLastNameValid = model.actions.onValidateLastName(model.inputs.lastName)
    // If the first name passes and the last name fails, both validators have still run, but
    // onNextAction is not called.
    if (isFirstNameValid && isLastNameValid) {
        model.actions.onNextAction()
    }
}
