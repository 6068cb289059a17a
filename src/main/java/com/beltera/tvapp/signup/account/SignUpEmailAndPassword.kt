/*
 * Renders the sign-up step that collects an email and a password, with an image behind a centred
 * column holding a header, two text fields and a continue button. Field values, error messages and
 * change or validation callbacks come from the passed-in model, while the header and field labels
 * are collected from the view model. The email field takes focus on first composition. Pressing
 * Next on the email field moves focus down to the password field. Both the button and Next on the
 * password field go through one shared check that calls the model's next action only when both
 * validators pass.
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
import androidx.compose.runtime.State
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
import com.beltera.tvapp.truedomain.account.model.SignUpEmailAndPasswordLabelModel

@Composable
internal fun SignUpEmailAndPassword(
    model: SignUpEmailAndPasswordModel,
    vm: SignUpEmailAndPasswordViewModel = hiltViewModel()
) {
    // Only the email field is bound to this requester, so the initial-focus request further down
    // lands on the email field.
    val focusRequester = FocusRequester()
    val focusManager = LocalFocusManager.current
    // Collecting as State makes the header, field labels and button text recompose whenever the
    // view model emits a new label model.
    val labels: State<SignUpEmailAndPasswordLabelModel> =
        vm.labels.collectAsState()

    Image(
        painter = painterResource(id = R.drawable.tv_background),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = labels.value.header,
            modifier = Modifier.padding(
                top = spacing.signUpHeaderTopPadding,
                bottom = spacing.signUpHeaderBottomPadding
            ),
            style = daznTypography.headerStrong3,
            textAlign = TextAlign.Center
        )

        // The error state follows the error text: an empty emailError shows no error, and any
        // other text both flags the field and is shown as its message.
        DaznTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTag("signupEmailTextField"),
            value = model.inputs.email,
            label = labels.value.emailLabel,
            isError = model.inputs.emailError.isNotEmpty(),
            errorMessage = model.inputs.emailError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            onValueChange = model.actions.onEmailChanged,
            onFieldFocused = vm::onEmailFocused,
            validateInput = {
                model.actions.onValidateEmail(it)
            }
        )

        Spacer(modifier = Modifier.height(spacing.controlsSectionsSpacing))

        // This field has no focus requester of its own and is reached through the email field's
        // Next action.
        DaznTextField(
            modifier = Modifier
                .testTag("signupPasswordTextField"),
            value = model.inputs.password,
            label = labels.value.passwordLabel,
            isError = model.inputs.passwordError.isNotEmpty(),
            errorMessage = model.inputs.passwordError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    validateEmailAndPassword(model)
                }
            ),
            onValueChange = model.actions.onPasswordChanged,
            onFieldFocused = vm::onPasswordFocused,
            validateInput = {
                model.actions.onValidatePassword(it)
            }
        )

        // Even when enabled through isCTAButtonEnabled, a click still revalidates both fields
        // before anything proceeds.
        DaznThinButton(
            modifier = Modifier
                .padding(top = spacing.signUpHeaderTopPadding)
                .width(dimens.signInActionWidth)
                .testTag("signupSecondScreenContinueButton"),
            text = labels.value.buttonLabel,
            enabled = model.isCTAButtonEnabled
        ) {
            validateEmailAndPassword(model)
        }

        // Keying on Unit runs this once per entry into composition, not on every recomposition. It
        // runs after the composition is applied, so the email field's requester is already
        // attached.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}

// Both fields are validated (so both show their errors) before moving on.
private fun validateEmailAndPassword(model: SignUpEmailAndPasswordModel) {
    // The two results are stored in vals before they are combined. This way the password validator
    // still runs when the email check fails, and && cannot short-circuit it away.
    val emailTextFieldValid = model.actions.onValidateEmail(model.inputs.email)
    val passwordTextFieldValid = model.actions.onValidatePassword(model.inputs.password)
    // For example, a valid email with an invalid password gives true and false, so onNextAction is
    // skipped and only the password error remains.
    if (emailTextFieldValid && passwordTextFieldValid) {
        model.actions.onNextAction()
    }
}
