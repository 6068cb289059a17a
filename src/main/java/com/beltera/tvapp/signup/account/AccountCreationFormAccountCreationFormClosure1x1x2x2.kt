/*
 * Creates the click handler for the email and password step. The handler disables the button, then
 * in a coroutine asks the view model whether the email needs a password reset. It picks one
 * destination: the reset screen, back to Summary when editing, Consents, or Summary. The button is
 * enabled again after navigation.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun AccountCreationFormAccountCreationFormClosure1x1x2x2(
    entry: NavBackStackEntry,
    scope: CoroutineScope,
    isButtonEnabledState: MutableState<Boolean>,
    vm: AccountCreationViewModel,
    model: AccountCreationModel,
    signUpFlowNavController: NavHostController,
    emailState: MutableState<String>,
    shouldShowReceiveEmailScreenState: State<Boolean>
): () -> Unit {
    return {
        // The button is turned off before the suspending check starts, so repeated clicks cannot
        // start overlapping checks.
        isButtonEnabledState.value = false
        val isEditedProfileFlow = entry.arguments?.getString("edited_flow") ?: "false"

        scope.launch {
            val isResetPasswordRequired = vm.checkIfResetPasswordIsRequired(emailState.value)

            // Branches are tried in order, so a required reset wins even in the edited flow.
            when {
                isResetPasswordRequired ->
                    model.actions.navigateToResetPasswordRequired(emailState.value)

                isEditedProfileFlow.toBoolean() ->
                    signUpFlowNavController.popBackStack(route = SingUpFlowScreens.Summary.route, inclusive = false)

                shouldShowReceiveEmailScreenState.value ->
                    signUpFlowNavController.navigate(SingUpFlowScreens.Consents.route)

                else -> signUpFlowNavController.navigate(SingUpFlowScreens.Summary.route)
            }

            isButtonEnabledState.value = true
        }
    }
}
