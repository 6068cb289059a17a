/*
 * Builds the manual email-and-password sign-in screen as four ManualSignInScreen overloads, each
 * handing work down to the next. The NavController overload turns routes into plain lambdas. The
 * view-model overload collects the data state and the pending event. The data-state overload picks
 * loading, error or form content, and the data overload lays out the form. Events are handled in a
 * LaunchedEffect keyed on the current event, and every branch of handle calls onConsumed after it
 * acts. The form keeps a saveable flag that decides where focus lands when the screen is composed.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.beltera.extensions.doNothing
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.button.DaznNewButton
import com.beltera.tvapp.presentation.common.textinput.DaznTextField
import com.beltera.tvapp.presentation.common.theme.DaznFonts
import com.beltera.tvapp.presentation.common.theme.iron
import com.beltera.tvapp.presentation.newauth.common.AuthUiComponents

/**
 * Entry point that binds every navigation callback to the NavController, so the lower overloads
 * only receive lambdas and never touch navigation directly.
 */
@Composable
fun ManualSignInScreen(
    viewModel: ManualSignInViewModel,
    navController: NavController,
    navigateToSafeMode: () -> Unit,
) {
    // navigateBack is the only callback that pops the back stack; the others push a new route, and
    // reset password builds its route from the email it is given.
    ManualSignInScreen(
        viewModel = viewModel,
        navigateBack = { navController.popBackStack() },
        navigateToPrivacyPolicy = { navController.navigate(Screen.PrivacyPolicy.route) },
        navigateToTermsAndConditions = { navController.navigate(Screen.TermsAndConditions.route) },
        navigateToResetPassword = { email -> navController.navigate(Screen.ResetPasswordScreen.createRoute(email)) },
        navigateToPaymentDetailsSignIn = { navController.navigate(Screen.PaymentDetailsSignIn.route) },
        navigateToLanding = { navController.navigate(Screen.Landing.route) {} },
        navigateToWelcomeBack = { navController.navigate(Screen.WelcomeBack.route) },
        navigateToSafeMode = navigateToSafeMode,
    )
}

/**
 * Connects the view model to the UI: its state drives rendering, and its event drives navigation
 * through handle.
 */
@Composable
fun ManualSignInScreen(
    viewModel: ManualSignInViewModel,
    navigateBack: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToResetPassword: (email: String) -> Unit,
    navigateToPaymentDetailsSignIn: () -> Unit,
    navigateToLanding: () -> Unit,
    navigateToWelcomeBack: () -> Unit,
    navigateToSafeMode: () -> Unit,
) {
    // collectAsState recomposes on every new value; the event can be null, meaning nothing is
    // pending.
    val dataState by viewModel.dataStateFlow.collectAsState()
    val event by viewModel.eventFlow.collectAsState()
    // Read here during composition because handle is not composable and cannot read
    // CompositionLocals itself.
    val keyboardController = LocalSoftwareKeyboardController.current
    ManualSignInScreen(
        dataState = dataState,
        navigateBack = navigateBack,
        navigateToPrivacyPolicy = navigateToPrivacyPolicy,
        navigateToTermsAndConditions = navigateToTermsAndConditions,
    )

    // The effect restarts whenever the event value changes, and a null event does nothing.
    LaunchedEffect(event) {
        event?.let {
            it.handle(
                keyboardController = keyboardController,
                navigateToResetPassword = navigateToResetPassword,
                navigateToSafeMode = navigateToSafeMode,
                navigateToPaymentDetailsSignIn = navigateToPaymentDetailsSignIn,
                navigateToLanding = navigateToLanding,
                navigateToWelcomeBack = navigateToWelcomeBack,
            )
        }
    }
}

/**
 * Maps a view-model event to a navigation call and then calls onConsumed, so a handled event is
 * reported back to the event itself in every branch.
 */
fun ManualSignInViewModel.Event.handle(
    keyboardController: SoftwareKeyboardController?,
    navigateToResetPassword: (email: String) -> Unit,
    navigateToSafeMode: () -> Unit,
    navigateToPaymentDetailsSignIn: () -> Unit,
    navigateToLanding: () -> Unit,
    navigateToWelcomeBack: () -> Unit,
) {
    when (this) {
        is ManualSignInViewModel.Event.ResetPassword -> {
            navigateToResetPassword(email)
            onConsumed()
        }

        is ManualSignInViewModel.Event.SafeMode -> {
            navigateToSafeMode()
            onConsumed()
        }

        is ManualSignInViewModel.Event.SignedIn -> {
            // Hides the soft keyboard before leaving after a successful sign-in; the safe call
            // covers a composition with no keyboard controller.
            keyboardController?.hide()
            // Chooses the post-sign-in destination; any value not listed navigates nowhere, but
            // the event is still consumed below.
            when (destToNavigateTo) {
                ManualSignInViewModel.Event.SignedIn.Destination.PaymentDetailsSignIn -> navigateToPaymentDetailsSignIn()
                ManualSignInViewModel.Event.SignedIn.Destination.Landing -> navigateToLanding()
                ManualSignInViewModel.Event.SignedIn.Destination.WelcomeBack -> navigateToWelcomeBack()
                else -> Unit
            }
            onConsumed()
        }
    }
}

/**
 * Picks the content for the current data state inside the shared auth background; only the Ready
 * branch receives the caller's modifier.
 */
@Composable
fun ManualSignInScreen(
    dataState: ManualSignInViewModel.DataState,
    navigateBack: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    with(AuthUiComponents) {
        AuthScreen(Modifier.authScreenBackground()) {
            // Idle draws nothing but the background; the Error page's button reuses navigateBack,
            // so dismissing an error leaves this screen.
            when (dataState) {
                is ManualSignInViewModel.DataState.Idle -> doNothing()
                is ManualSignInViewModel.DataState.Loading -> LoadingIndicator()
                is ManualSignInViewModel.DataState.Error -> {
                    with(dataState.errorMessage) {
                        DaznErrorPage(
                            errorMessage = message,
                            errorHeader = header,
                            errorOkButton = primaryButtonLabel,
                            buttonAction = navigateBack,
                            errorCode = codeMessage,
                        )
                    }
                }

                is ManualSignInViewModel.DataState.Ready -> ManualSignInScreen(
                    data = dataState.data,
                    navigateToPrivacyPolicy = navigateToPrivacyPolicy,
                    navigateToTermsAndConditions = navigateToTermsAndConditions,
                    modifier = modifier
                )

                else -> Unit
            }
        }
    }
}

/**
 * Lays out the sign-in form, and every label, value, callback and validator comes from the
 * ManualSignInData receiver.
 */
@Composable
fun ManualSignInScreen(
    data: ManualSignInData,
    navigateToPrivacyPolicy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    with(data) {
        val focusManager = LocalFocusManager.current
        // Two focus targets: the whole column, used on a normal entry, and the sign-in button,
        // used after returning from the privacy policy or terms page.
        val signInFocus: FocusRequester = remember { FocusRequester() }
        val externalNavigationOptionsFocus: FocusRequester = remember { FocusRequester() }
        // rememberSaveable keeps the flag set before navigating away, so it is still true when the
        // screen is composed again on return.
        var shouldReturnFocusToSignIn by rememberSaveable { mutableStateOf(false) }
        // The column is fixed at 300dp wide after 65dp horizontal padding, and it carries the
        // signInFocus requester.
        Column(
            modifier = modifier
                .padding(horizontal = 65.dp)
                .width(300.dp)
                .focusRequester(focusRequester = signInFocus),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shared by both text fields and all three buttons so they span the 300dp column.
            val fullWidthModifier = Modifier.fillMaxWidth()
            Spacer(Modifier.height(40.dp))
            AuthUiComponents.Title(text = title)
            Spacer(Modifier.height(8.dp))
            // Pressing Next on the keyboard validates the email first and then runs the default
            // Next action, which moves focus to the password field.
            val emailKeyboardActions = KeyboardActions(
                onNext = {
                    validateEmail()
                    defaultKeyboardAction(ImeAction.Next)
                }
            )
            DaznTextField(
                modifier = fullWidthModifier,
                value = email,
                label = emailTextFieldLabel,
                isError = emailInputState is ManualSignInData.InputState.Invalid,
                errorMessage = (emailInputState as? ManualSignInData.InputState.Invalid)?.message ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = emailKeyboardActions,
                focusManager = focusManager,
                onValueChange = onEmailChange,
                validateInput = { validateEmail() },
                cleanErrorMessage = emailClearErrorMessage,
            )
            Spacer(Modifier.height(8.dp))
            // Same Next handling as the email field: validate the password, then move focus on.
            val passwordKeyboardActions = KeyboardActions(
                onNext = {
                    validatePassword()
                    defaultKeyboardAction(ImeAction.Next)
                }
            )
            // Password field, wired like the email field: KeyboardType.Password selects the
            // password keyboard, and validation and error clearing come from the data.
            DaznTextField(
                modifier = fullWidthModifier,
                value = password,
                label = passwordTextFieldLabel,
                isError = passwordInputState is ManualSignInData.InputState.Invalid,
                errorMessage = (passwordInputState as? ManualSignInData.InputState.Invalid)?.message ?: "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = passwordKeyboardActions,
                focusManager = focusManager,
                onValueChange = onPasswordChange,
                validateInput = { validatePassword() },
                cleanErrorMessage = passwordClearErrorMessage,
            )
            Spacer(Modifier.height(28.dp))
            // Static hint text about password reset in 12sp grey; it has no click handler in this
            // function.
            Text(
                text = passwordResetLabel,
                color = iron,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontFamily = DaznFonts.oscine,
                lineHeight = 1.33.em,
            )
            // The sign-in button carries the second focus requester, so returning from an external
            // page can focus it directly.
            Button(
                onClick = onSignInClick,
                modifier = fullWidthModifier.focusRequester(externalNavigationOptionsFocus),
            ) {
                Text(
                    text = signInLabel,
                    color = LocalContentColor.current,
                )
            }
            // The weighted spacer takes the leftover height, pushing the privacy policy and terms
            // buttons to the bottom of the column.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = {
                    shouldReturnFocusToSignIn = true
                    navigateToPrivacyPolicy()
                },
                modifier = fullWidthModifier
            ) {
                Text(
                    text = privacyPolicyLabel,
                    color = LocalContentColor.current,
                )
            }
            Button(
                onClick = {
                    shouldReturnFocusToSignIn = true
                    navigateToTermsAndConditions()
                },
                modifier = fullWidthModifier
            ) {
                Text(
                    text = termsAndConditionsLabel,
                    color = LocalContentColor.current,
                )
            }
            Spacer(Modifier.height(30.dp))
            // After coming back from privacy policy or terms, focus goes to the sign-in button instead of the root
            LaunchedEffect(shouldReturnFocusToSignIn) {
                // On a first entry the flag is false and the column is focused. The flag is only
                // ever set to true in this function, so after either link is used, later
                // compositions of the effect focus the sign-in button.
                if (shouldReturnFocusToSignIn) {
                    externalNavigationOptionsFocus.requestFocus()
                } else {
                    signInFocus.requestFocus()
                }
            }
        }
    }
}

/**
 * Local wrapper around DaznNewButton that fixes the content padding at 8dp on all sides for every
 * button on this screen.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    DaznNewButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(8.dp),
        content = content,
    )
}
