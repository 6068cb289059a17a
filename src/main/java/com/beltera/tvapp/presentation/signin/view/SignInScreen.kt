/*
 * Renders the TV sign-in screen: an email and password form on the left and, when a QR model is
 * present, a QR sign-in panel on the right. SignInScreen collects the view model's state flows and
 * switches on uiState. That choice decides whether the form, a spinner, a scrollable terms or
 * policy text, or an error page is shown, and which navigation or callback runs once. Field edits
 * and button clicks flow back to the view model through method references, which update the flows
 * and recompose the screen. D-pad focus is coordinated through FocusRequesters shared between the
 * two columns, plus a remembered "last clicked button" value that restores focus when the form is
 * recreated.
 */
package com.beltera.tvapp.presentation.signin.view

import android.graphics.Bitmap
import android.view.KeyEvent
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.beltera.common.compose.DisposableLifecycleEventObserver
import com.beltera.error.api.model.ErrorMessage
import com.beltera.tvapp.domain.signin.model.OnboardingQrModel
import com.beltera.tvapp.domain.signin.model.SignInModel
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.DaznErrorPage
import com.beltera.tvapp.presentation.common.DaznThinButton
import com.beltera.tvapp.presentation.common.ScrollableContent
import com.beltera.tvapp.presentation.common.textinput.DaznTextField
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.signin.R
import com.beltera.tvapp.presentation.signin.viewmodel.SignInViewModel

@Composable
fun SignInScreen(
    navController: NavController? = null,
    errorAction: (ErrorMessage) -> Unit,
    onPartialAction: () -> Unit,
    safeModeAction: () -> Unit,
    viewModel: SignInViewModel = hiltViewModel()
) {
    // Each flow is collected separately, so a change to any one of them recomposes the whole
    // screen. uiState picks the branch below, and the other values are only used by the Plain
    // form.
    val loginModel by viewModel.signInModelState.collectAsState()
    val signInQrModel by viewModel.signInQrModelState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val email by viewModel.emailState.collectAsState()
    val password by viewModel.passwordState.collectAsState()
    val isEmailValid by viewModel.emailValidState.collectAsState()
    val isPasswordValid by viewModel.passwordValidState.collectAsState()
    val emailErrorMessage by viewModel.emailErrorState.collectAsState()
    val passwordErrorMessage by viewModel.passwordErrorState.collectAsState()
    // Despite its name, this requester ends up on the email text field via ActionSection's
    // initialFocusRequester. It is created without remember, so every recomposition makes a new
    // instance.
    val signInButtonFocusRequester = FocusRequester()
    // Remembered at screen level so it survives the form leaving composition. Opening terms or
    // privacy swaps the Plain branch out; on return, the recreated buttons read this value to
    // decide which one takes focus again.
    val lastFocusedItem = remember { mutableStateOf<LastFocusedItem?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current

    when (uiState) {
        is SignInViewModel.LoginUIState.Plain -> {
            // Only this branch composes the form. Every other state replaces it entirely, so any
            // state held inside SignInScreenContent is recreated when uiState returns to Plain.
            SignInScreenContent(
                initialFocusRequester = signInButtonFocusRequester,
                lastFocusedItem = lastFocusedItem.value,
                updateCurrentButton = { lastFocusedItem.value = it },
                signInModel = loginModel,
                onboardingQrModel = signInQrModel,
                email = email,
                password = password,
                isEmailValid = isEmailValid,
                isPasswordValid = isPasswordValid,
                onEmailUpdated = viewModel::onEmailUpdated,
                onEmailValidationRequested = viewModel::onEmailValidationRequested,
                onEmailErrorMessageCleared = viewModel::onEmailErrorMessageCleared,
                onPasswordErrorMessageCleared = viewModel::onPasswordErrorMessageCleared,
                onPasswordUpdated = viewModel::onPasswordUpdated,
                onPasswordValidationRequested = viewModel::onPasswordValidationRequested,
                onSignInButtonClicked = viewModel::onSignInButtonClicked,
                emailError = emailErrorMessage,
                passwordError = passwordErrorMessage,
                onTermsButtonClick = viewModel::onOpenTermsButtonClicked,
                onPolicyButtonClick = viewModel::onOpenPrivacyPolicyButtonClicked
            )
        }

        is SignInViewModel.LoginUIState.Success -> {
            // The spinner stays visible while the one-shot navigation below runs. The effect is
            // keyed on Unit, so it fires once per entry into the Success branch.
            CircularLoadingIndicator(modifier = Modifier.testTag("LoginLoadingIndicator"))
            LaunchedEffect(Unit) {
                keyboardController?.hide()
                // The comparison is written as == false, so a null result from
                // isPacTokenRedeemed() falls through to the Landing route. For example, isTimBox
                // true with null goes to Landing, while isTimBox true with false goes to payment
                // details.
                if (viewModel.isTimBox && viewModel.isPacTokenRedeemed() == false) {
                    // This route has no popUpTo, so the sign-in destination stays on the back
                    // stack underneath.
                    navController?.navigate(Screen.PaymentDetailsSignIn.route)
                } else {
                    navController?.navigate(Screen.Landing.route) {
                        // clear the sign-in flow from the back stack
                        popUpTo(0) { inclusive = true }
                    }
                }
            }
        }

        is SignInViewModel.LoginUIState.SuccessUserPaused -> {
            // Nothing visible is composed in this state; the screen only navigates to WelcomeBack.
            LaunchedEffect(Unit) {
                navController?.navigate(Screen.WelcomeBack.route)
            }
        }

        is SignInViewModel.LoginUIState.TermsAndConditions -> {
            // The explicit cast is needed because uiState is a delegated property, which Kotlin
            // cannot smart-cast even inside the matching when branch.
            with((uiState as SignInViewModel.LoginUIState.TermsAndConditions).termsModel) {
                ScrollableContent(
                    title = this.termsTitle, body = this.termsBody
                )
            }
        }

        is SignInViewModel.LoginUIState.PrivacyPolicy -> {
            with((uiState as SignInViewModel.LoginUIState.PrivacyPolicy).policyModel) {
                ScrollableContent(
                    title = this.policyTitle, body = this.policyBody
                )
            }
        }

        is SignInViewModel.LoginUIState.Error -> {
            // Keyed on the state object, so the action runs once per Error instance rather than on
            // every recomposition while the state stays Error.
            val errorMessage = (uiState as SignInViewModel.LoginUIState.Error).message
            // Passing the same Error instance again does not re-run the action. A new Error
            // instance with equal content also does not re-run it if the state class uses
            // structural equality.
            LaunchedEffect(key1 = uiState) {
                errorAction(errorMessage)
            }
        }

        is SignInViewModel.LoginUIState.Loading -> {
            CircularLoadingIndicator(modifier = Modifier.testTag("LoginLoadingIndicator"))
        }

        is SignInViewModel.LoginUIState.JWTFetchFailed -> {
            // The OK button and the back press on the error page both go through the same view
            // model call, so either one leaves this state the same way.
            with((uiState as SignInViewModel.LoginUIState.JWTFetchFailed).message) {
                DaznErrorPage(
                    errorMessage = this.message,
                    errorHeader = this.header,
                    errorOkButton = this.primaryButtonLabel,
                    errorCode = this.codeMessage,
                    buttonAction = { viewModel.onSignInQrErrorButtonClick() },
                    onBackButtonPressed = { viewModel.onSignInQrErrorButtonClick() })
            }
        }

        is SignInViewModel.LoginUIState.SafeMode -> {
            // Keyed on the state object like the Error branch, so safeModeAction fires once per
            // SafeMode value rather than on each recomposition.
            LaunchedEffect(key1 = uiState) {
                safeModeAction()
            }
        }

        is SignInViewModel.LoginUIState.ResetPassword -> {
            LaunchedEffect(key1 = uiState) {
                // The email carried by the ResetPassword state is put into the destination route,
                // so the reset screen starts with the address the user entered.
                navController?.navigate(Screen.ResetPasswordScreen.createRoute((uiState as SignInViewModel.LoginUIState.ResetPassword).email))
                // Resetting to Plain right after navigating stops this effect from firing again
                // and re-navigating when the screen comes back into composition still in
                // ResetPassword.
                viewModel.setUiStateToPlain()
            }
        }
    }

    BackHandler {
        // The three overlay-style states are dismissed in place by returning to the form. Any
        // other state, including Plain, leaves the screen through the nav back stack.
        if (uiState is SignInViewModel.LoginUIState.PrivacyPolicy || uiState is SignInViewModel.LoginUIState.TermsAndConditions || uiState is SignInViewModel.LoginUIState.JWTFetchFailed) {
            viewModel.setUiStateToPlain()
        } else {
            navController?.popBackStack()
        }
    }

    // Runs once when SignInScreen first composes: it starts loading the screen text, then asks for
    // focus on the email field's requester.
    LaunchedEffect(Unit) {
        viewModel.loadSignInModel()
        signInButtonFocusRequester.requestFocus()
    }

    // The stop hook only reaches the view model when the screen is stopped while showing Error or
    // SafeMode; in other states stopping does nothing here.
    DisposableLifecycleEventObserver(Lifecycle.Event.ON_STOP) {
        if (uiState is SignInViewModel.LoginUIState.Error || uiState is SignInViewModel.LoginUIState.SafeMode) {
            viewModel.onStopWhenLoadingOrError()
        }
    }
    // Each ON_START, including returning from the background, gives the view model a chance to
    // resume its token fetch.
    DisposableLifecycleEventObserver(Lifecycle.Event.ON_START) {
        viewModel.resumeFetchTokenIfNeeded()
    }
}

/**
 * Builds the left column. Field values and validity come in as parameters, and every edit or click
 * is reported upward. The column also wires d-pad focus so that pressing right from the fields and
 * the bottom buttons lands on the QR panel's generate button.
 */
@Composable
fun ActionSection(
    initialFocusRequester: FocusRequester,
    lastFocusedItem: LastFocusedItem?,
    updateCurrentButton: (LastFocusedItem) -> Unit = {},
    signInModel: SignInModel?,
    modifier: Modifier,
    email: String = "",
    isEmailValid: Boolean,
    qrCodeButtonFocusRequester: FocusRequester,
    onEmailUpdated: (String) -> Unit = {},
    onEmailValidationRequested: () -> Unit,
    onEmailErrorMessageCleared: () -> Unit,
    emailErrorMessage: String = "",
    password: String = "",
    isPasswordValid: Boolean,
    onPasswordUpdated: (String) -> Unit = {},
    onPasswordValidationRequested: () -> Unit,
    onPasswordErrorMessageCleared: () -> Unit,
    passwordErrorMessage: String = "",
    qrCodeExpired: Boolean,
    onSignInButtonClicked: () -> Unit,
    onTermsButtonClick: () -> Unit,
    onPolicyButtonClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Starts as a placeholder requester and is replaced by the one returned from the sign-in
    // button call below. That replacement is what lets the click handler and the qrCodeExpired
    // effect refocus the button.
    var signInButtonFocusRequester by remember {
        mutableStateOf(FocusRequester())
    }

    // The labels are read here because stringResource is composable and cannot be called inside
    // the non-composable semantics blocks below.
    val signInTitleDescription = stringResource(id = R.string.sign_in_title)
    val signInEmailInputDescription = stringResource(id = R.string.sign_in_email_input)
    val signInPasswordInputDescription = stringResource(id = R.string.sign_in_password_input)
    val signInButtonDescription = stringResource(id = R.string.sign_in_button)
    // Both fields send the d-pad right move to the QR panel's generate button instead of the
    // default geometric search.
    fun FocusProperties.emailFocusProperties() { right = qrCodeButtonFocusRequester }
    fun FocusProperties.passwordFocusProperties() { right = qrCodeButtonFocusRequester }

    Column(
        modifier = modifier
            .fillMaxSize()
            .onKeyEvent { keyEvent ->
                (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && qrCodeExpired.not()
            }
            .padding(
                start = getSpacing().signInInputSectionStartPadding,
                top = getSpacing().signInInputSectionVerticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every text in this column falls back to an empty string while signInModel is still null,
        // before loadSignInModel has produced a value.
        Text(
            text = signInModel?.signInTitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .testTag("LoginTitle")
                .semantics { this.contentDescription = signInTitleDescription },
            style = getDaznTypography().headerStrong4
        )
        Spacer(modifier = Modifier.height(getSpacing().signInVerticalSpacing))
        // This is the only field given a FocusRequester from outside, so it is the target of the
        // screen's first focus request.
        DaznTextField(modifier = Modifier
            .focusRequester(initialFocusRequester)
            .focusProperties { emailFocusProperties() }
            .testTag("LoginEmailTextField")
            .semantics {
                this.contentDescription = signInEmailInputDescription
            },
            value = email,
            label = signInModel?.emailLabel ?: "",
            isError = isEmailValid.not(),
            errorMessage = emailErrorMessage,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email, imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                onEmailValidationRequested()
                focusManager.moveFocus(FocusDirection.Down)
            }),
            focusManager = focusManager,
            onValueChange = { onEmailUpdated(it) },
            validateInput = { onEmailValidationRequested() },
            cleanErrorMessage = onEmailErrorMessageCleared)
        Spacer(modifier = Modifier.height(getSpacing().signInVerticalSpacing))
        // The password field has no requester of its own. It is reached from the email field by a
        // downward focus move.
        DaznTextField(modifier = Modifier
            .focusProperties { passwordFocusProperties() }
            .testTag("LoginPasswordTextField")
            .semantics { contentDescription = signInPasswordInputDescription },
            value = password,
            label = signInModel?.passwordLabel ?: "",
            isError = isPasswordValid.not(),
            errorMessage = passwordErrorMessage,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password, imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                onPasswordValidationRequested()
                focusManager.moveFocus(FocusDirection.Down)
            }),
            focusManager = focusManager,
            onValueChange = { onPasswordUpdated(it) },
            validateInput = { onPasswordValidationRequested() },
            cleanErrorMessage = onPasswordErrorMessageCleared)
        Spacer(modifier = Modifier.height(getSpacing().signInVerticalSpacing))
        Text(
            text = signInModel?.passwordResetText ?: "",
            modifier = Modifier
                .width(getDimens().signInActionWidth)
                .padding(bottom = getSpacing().signInVerticalSpacing),
            style = getDaznTypography().bodyRegular4,
        )
        // The button call returns a FocusRequester, used in the also block below.
        DaznThinButton(modifier = Modifier
            .height(getDimens().signInButtonHeight)
            .width(getDimens().signInActionWidth)
            .testTag("LoginSignInButton")
            .semantics { contentDescription = signInButtonDescription },
            text = signInModel?.signInButtonText ?: "",
            onClick = {
                updateCurrentButton(LastFocusedItem.SIGN_IN)
                onSignInButtonClicked()
                signInButtonFocusRequester.requestFocus()
            }).also {
            // Stores the returned requester in the remembered state so later click and effect code
            // targets this button.
            signInButtonFocusRequester = it
            it.focusIfApplicable(
                current = lastFocusedItem, expected = LastFocusedItem.SIGN_IN
            )
        }
        // The weighted spacer takes all leftover height in the column, pushing the terms and
        // privacy buttons to its bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        DaznThinButton(
            modifier = Modifier
                .height(getDimens().signInButtonHeight)
                .testTag("TermsConditionsButton")
                .focusProperties {
                    // Like the fields, the terms button sends a right press to the QR panel's
                    // generate button.
                    right = qrCodeButtonFocusRequester
                },
            text = signInModel?.termsConditionsButtonText ?: "",
            onClick = {
                updateCurrentButton(LastFocusedItem.TERMS)
                onTermsButtonClick()
            }).also {
            // Focus comes back here only if TERMS was the last recorded click, which is the case
            // after backing out of the terms text.
            it.focusIfApplicable(
                current = lastFocusedItem, expected = LastFocusedItem.TERMS
            )
        }
        Spacer(modifier = Modifier.height(getSpacing().signInVerticalButtonsSpacing))
        DaznThinButton(
            modifier = Modifier
                .height(getDimens().signInButtonHeight)
                .testTag("PrivacyButton")
                .focusProperties {
                    right = qrCodeButtonFocusRequester
                },
            text = signInModel?.privacyButtonText ?: "",
            onClick = {
                updateCurrentButton(LastFocusedItem.PRIVACY)
                onPolicyButtonClick()
            }).also {
            // Same restore rule for the privacy button, keyed on the PRIVACY value.
            it.focusIfApplicable(
                current = lastFocusedItem, expected = LastFocusedItem.PRIVACY
            )
        }

        Spacer(modifier = Modifier.height(getSpacing().signInInputSectionVerticalPadding))
    }
    // Runs on first composition and whenever the expired flag changes. When a new QR code replaces
    // the generate button, which may have held focus, focus is moved back to the sign-in button. A
    // true value makes no request.
    LaunchedEffect(qrCodeExpired) {
        if (qrCodeExpired.not()) {
            signInButtonFocusRequester.requestFocus()
        }
    }
}

/**
 * Shows the optional expired message and a one-line generate button whose click goes straight to
 * the view model.
 */
@Composable
fun QrCodeExpiredContent(
    signInGenerateQrBody: String,
    signInGenerateQrButtonText: String,
    showGenerateQrLoading: Boolean,
    showExpiredMessage: Boolean,
    qrCodeButtonFocusRequester: FocusRequester,
    signInViewModel: SignInViewModel = hiltViewModel(),
) {
    // The message is optional, but the button is always shown, so the left column's right-press
    // target exists whenever this content is composed.
    if (showExpiredMessage) {
        Text(
            text = signInGenerateQrBody,
            modifier = Modifier.width(getDimens().signInQrBodyWidth),
            textAlign = TextAlign.Center,
            style = getDaznTypography().bodyRegular3
        )
        Spacer(modifier = Modifier.height(getSpacing().signInVerticalButtonsSpacing))
    }
    // The shared qrCodeButtonFocusRequester is attached here; it is the target of the left
    // column's right-press routing.
    DaznThinButton(modifier = Modifier
        .width(getDimens().generateQrCodeButtonWidth)
        .height(getDimens().signInButtonHeight)
        .testTag("SignInGenerateQrButton")
        .focusRequester(qrCodeButtonFocusRequester),
        showLoading = showGenerateQrLoading,
        text = signInGenerateQrButtonText,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onClick = {
            signInViewModel.onGenerateQrCodeClick()
        })
}

/**
 * Lays the QR panel beside the form over a full-screen background image. It passes every value and
 * callback through to ActionSection unchanged, apart from deriving the QR-expired flag and sharing
 * one focus requester between the two columns.
 */
@Composable
fun SignInScreenContent(
    initialFocusRequester: FocusRequester,
    lastFocusedItem: LastFocusedItem?,
    updateCurrentButton: (LastFocusedItem) -> Unit,
    signInModel: SignInModel?,
    onboardingQrModel: OnboardingQrModel?,
    email: String = "",
    password: String = "",
    isEmailValid: Boolean = true,
    isPasswordValid: Boolean = true,
    onEmailUpdated: (String) -> Unit = {},
    onEmailValidationRequested: () -> Unit = {},
    onEmailErrorMessageCleared: () -> Unit = {},
    onPasswordErrorMessageCleared: () -> Unit = {},
    onPasswordUpdated: (String) -> Unit = {},
    onPasswordValidationRequested: () -> Unit = {},
    onSignInButtonClicked: () -> Unit = {},
    emailError: String = "",
    passwordError: String = "",
    onTermsButtonClick: () -> Unit = {},
    onPolicyButtonClick: () -> Unit = {}
) {
    // Remembered so the same instance is handed to both columns across recompositions.
    // ActionSection uses it as a focus target, and QrCodeSection attaches it to the generate
    // button.
    var qrCodeButtonFocusRequester by remember {
        mutableStateOf(FocusRequester())
    }
    // The background image is drawn first, so the Row sits on top of it. ContentScale.Fit keeps
    // the whole image visible, which can leave empty bands.
    Box(modifier = Modifier
        .fillMaxSize()
        .testTag("SignInScreenContainer"),
        contentAlignment = Alignment.TopStart,
        content = {
            Image(
                painter = painterResource(id = R.drawable.tv_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    ActionSection(
                        initialFocusRequester = initialFocusRequester,
                        lastFocusedItem = lastFocusedItem,
                        updateCurrentButton = updateCurrentButton,
                        signInModel = signInModel,
                        modifier = Modifier
                            .weight(1f)
                            .testTag("LoginActionSection"),
                        email = email,
                        isEmailValid = isEmailValid,
                        onEmailUpdated = onEmailUpdated,
                        onEmailValidationRequested = onEmailValidationRequested,
                        onEmailErrorMessageCleared = onEmailErrorMessageCleared,
                        emailErrorMessage = emailError,
                        password = password,
                        isPasswordValid = isPasswordValid,
                        onPasswordUpdated = onPasswordUpdated,
                        onPasswordValidationRequested = onPasswordValidationRequested,
                        onPasswordErrorMessageCleared = onPasswordErrorMessageCleared,
                        passwordErrorMessage = passwordError,
                        qrCodeExpired = onboardingQrModel?.showGenerateQrCode ?: false,
                        onSignInButtonClicked = onSignInButtonClicked,
                        onTermsButtonClick = onTermsButtonClick,
                        onPolicyButtonClick = onPolicyButtonClick,
                        qrCodeButtonFocusRequester = qrCodeButtonFocusRequester,
                    )
                    onboardingQrModel?.let {
                        // Composed only when a QR model exists. With equal weights each column
                        // takes half the width; without a QR model, ActionSection is the only
                        // weighted child and fills the row.
                        QrCodeSection(
                            modifier = Modifier
                                .weight(1f)
                                .testTag("LoginQrCodeSection"),
                            onboardingQrModel = it,
                            qrCodeButtonFocusRequester = qrCodeButtonFocusRequester
                        )
                    }
                })
        })
}

/**
 * Requests focus on this requester only when the recorded last-clicked item equals the expected
 * one.
 */
@Composable
fun FocusRequester.focusIfApplicable(
    current: LastFocusedItem?, expected: LastFocusedItem
) {
    // Keyed on current, the effect runs when the recorded item changes and again whenever the
    // button re-enters composition. For example, after Terms is clicked, TERMS is recorded and the
    // terms text replaces the form. On back, the form is rebuilt, the terms button's effect sees
    // TERMS equal to TERMS and takes focus, and the sign-in and privacy effects see no match and
    // do nothing.
    LaunchedEffect(current) {
        if (current == expected) {
            requestFocus()
        }
    }
}

/**
 * Stacks the QR title and body above either the QR image or the expired-code content, centred
 * horizontally in its half of the row.
 */
@Composable
fun QrCodeSection(
    onboardingQrModel: OnboardingQrModel, modifier: Modifier, qrCodeButtonFocusRequester: FocusRequester
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = getSpacing().signInQrSectionTopPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = onboardingQrModel.signInQrTitle,
                style = getDaznTypography().headerStrong5,
            )
            Spacer(modifier = Modifier.height(getSpacing().daznThinButtonVerticalPadding))
            Text(
                text = onboardingQrModel.signInQrBody,
                modifier = Modifier.width(getDimens().signInQrBodyWidth),
                textAlign = TextAlign.Center,
                style = getDaznTypography().bodyRegular3
            )
            Spacer(modifier = Modifier.height(getSpacing().signInVerticalButtonsSpacing))
            if (onboardingQrModel.showGenerateQrCode) {
                // The showGenerateQrCode flag drives both this switch and ActionSection's
                // qrCodeExpired flag, so the right-press rules and the panel contents always
                // agree.
                QrCodeExpiredContent(
                    onboardingQrModel.signInGenerateQrBody,
                    onboardingQrModel.signInGenerateQrButtonText,
                    onboardingQrModel.showGenerateQrLoading,
                    onboardingQrModel.showExpiredMessage,
                    qrCodeButtonFocusRequester = qrCodeButtonFocusRequester
                )
            } else {
                // The image branch has nothing focusable, which is why ActionSection swallows
                // right presses while this branch is shown.
                QrCodeContent(
                    qrBitmap = onboardingQrModel.qrBitmap,
                    contentDescription = stringResource(R.string.sign_in_qrcode_image)
                )
            }
        })
}

@Composable
fun QrCodeContent(qrBitmap: Bitmap, modifier: Modifier = Modifier, contentDescription: String = "") {
    // Converts the Android Bitmap to a Compose ImageBitmap and draws it at the fixed QR size from
    // the theme dimensions.
    Image(
        bitmap = qrBitmap.asImageBitmap(),
        contentDescription = contentDescription,
        modifier = modifier.size(getDimens().signInQrCodeSize)
    )
}
