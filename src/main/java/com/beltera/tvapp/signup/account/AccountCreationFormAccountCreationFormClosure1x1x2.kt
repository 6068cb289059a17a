/*
 * Renders the email-and-password sign-up step as the content of a navigation destination. On each
 * recomposition it copies the current email, password and both error texts into a
 * SignUpEmailAndPasswordInputs, gathers five callback objects into a
 * SignUpEmailAndPasswordActions, and passes both, with the CTA-enabled flag, to
 * SignUpEmailAndPassword. Reading each state's value here subscribes this composition to it, so
 * typing or a new error recomposes the screen.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor holds the state objects shared with the enclosing form. The mutable ones are
 * handed on to the callback objects built below.
 */
class AccountCreationFormAccountCreationFormClosure1x1x2(
    val vm: AccountCreationViewModel,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val emailErrorState: State<String>,
    val passwordErrorState: State<String>,
    val scope: CoroutineScope,
    val isCtaEnabledState: MutableState<Boolean>,
    val model: AccountCreationModel,
    val navController: NavHostController,
    val shouldShowReceiveEmailScreenState: State<Boolean>,
    val firstNameState: MutableState<String>,
    val lastNameState: MutableState<String>,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        val inputs = SignUpEmailAndPasswordInputs(
            emailState.value,
            passwordState.value,
            emailErrorState.value,
            passwordErrorState.value,
        )
        // The callbacks are positional, so their order must match the parameters of
        // SignUpEmailAndPasswordActions.
        val actions = SignUpEmailAndPasswordActions(
            AccountCreationFormAccountCreationFormClosure1x1x2x2(
                backStackEntry,
                scope,
                isCtaEnabledState,
                vm,
                model,
                navController,
                emailState,
                shouldShowReceiveEmailScreenState,
            ),
            remember(emailState) { AccountCreationFormAccountCreationFormClosure1x1x2x3x1(emailState) },
            remember(passwordState) {
                // remember keyed on the state object keeps the same callback across recompositions
                // until that state object changes. The other three callbacks are built anew on
                // every call.
                AccountCreationFormAccountCreationFormClosure1x1x2x4x1(passwordState)
            },
            AccountCreationFormAccountCreationFormClosure1x1x2x1(vm),
            AccountCreationFormAccountCreationFormClosure1x1x2x5(
                vm,
                firstNameState,
                lastNameState,
                emailState,
            ),
        )
        SignUpEmailAndPassword(
            SignUpEmailAndPasswordModel(inputs, actions, isCtaEnabledState.value),
        )
    }
}
