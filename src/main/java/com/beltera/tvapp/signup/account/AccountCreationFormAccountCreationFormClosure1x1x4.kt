/*
 * Renders the sign-up summary screen for a navigation destination from the current field values,
 * error texts and the shared model. Each recomposition reads the four text states and four error
 * states into SignUpSummaryInputs. Edit taps hand the nav controller to separate per-field handler
 * objects, while back, terms and privacy taps navigate directly. The continue and enable-check
 * callbacks are remembered against the model and the state holders, and read the field values only
 * when they are called.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.beltera.signup.implementation.payments.presentation.signup.presenter.SignUpData

/**
 * A composable function object that takes a back stack entry, so an instance can be passed where a
 * destination's content lambda is expected; the entry itself is not read.
 */
class AccountCreationFormAccountCreationFormClosure1x1x4(
    private val model: AccountCreationModel,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val firstNameErrorState: State<String>,
    private val lastNameErrorState: State<String>,
    private val emailErrorState: State<String>,
    private val passwordErrorState: State<String>,
    private val signUpFlowNavController: NavHostController,
) :
    @Composable
    (NavBackStackEntry) -> Unit {
    /**
     * Reads every .value during composition, so a change to any field, error or model state
     * recomposes the summary with fresh inputs.
     */
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Back goes to the email and password destination built with createRoute(true), and
        // launchSingleTop avoids pushing a second copy of that screen when it is already on top.
        SignUpSummary(
            model = SignUpSummaryModel(
                inputs = SignUpSummaryInputs(
                    firstName = firstNameState.value,
                    lastName = lastNameState.value,
                    email = emailState.value,
                    password = passwordState.value,
                    description = model.summaryDescription,
                    progressVisible = model.states.progressVisible,
                    firstNameError = firstNameErrorState.value,
                    lastNameError = lastNameErrorState.value,
                    emailError = emailErrorState.value,
                    passwordError = passwordErrorState.value,
                    isFreeToView = model.isFreeToView,
                ),
                actions = SignUpSummaryActions(
                    onFirstNameClick = AccountCreationFormAccountCreationFormClosure1x1x4x1(signUpFlowNavController),
                    onLastNameClick = AccountCreationFormAccountCreationFormClosure1x1x4x2(signUpFlowNavController),
                    onEmailNameClick = AccountCreationFormAccountCreationFormClosure1x1x4x3(signUpFlowNavController),
                    onPasswordNameClick = AccountCreationFormAccountCreationFormClosure1x1x4x4(signUpFlowNavController),
                    onBackClick = {
                        signUpFlowNavController.navigate(
                            SingUpFlowScreens.EmailAndPassword.createRoute(
                                true
                            )
                        ) { launchSingleTop = true }
                    },
                    onContinueClicked = remember(model, firstNameState, lastNameState, emailState, passwordState) {
                        {
                            // Builds SignUpData from the state values at tap time, plus both
                            // marketing opt-in flags. Because remember is keyed on the state
                            // holders rather than their values, this lambda survives edits and
                            // still never sends stale text.
                            model.actions.onContinueButtonClicked(
                                SignUpData(
                                    firstName = firstNameState.value,
                                    lastName = lastNameState.value,
                                    email = emailState.value,
                                    password = passwordState.value,
                                    allowMarketingMails = model.states.marketingOptIn.value,
                                    allowNFLMarketingMails = model.states.nflMarketingOptIn.value
                                )
                            )
                        }
                    },
                    onCheckContinueButtonEnabledState = remember(model, firstNameState, lastNameState, emailState, passwordState) {
                        {
                            // Passes the field values in the order the model's check takes them,
                            // with password and email supplied again as the last two arguments.
                            model.actions.onCheckContinueButtonEnabledState(
                                firstNameState.value,
                                lastNameState.value,
                                emailState.value,
                                passwordState.value,
                                passwordState.value,
                                emailState.value
                            )
                        }
                    },
                    onTermsClicked = { signUpFlowNavController.navigate(SingUpFlowScreens.Terms.route) },
                    onPrivacyClicked = {
                        signUpFlowNavController.navigate(
                            SingUpFlowScreens.Privacy.route
                        )
                    }
                )
            )
        )
    }
}
