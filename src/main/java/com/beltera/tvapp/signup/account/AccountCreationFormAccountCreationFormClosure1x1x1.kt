/*
 * Builds the composable content for the names step of sign-up. It reads the first and last names
 * and their error messages from Compose state into SignUpNamesInputs. It pairs them with callbacks
 * that write back into the same state or call the view model's validators, and hands both to
 * SignUpNames. The save callback reads the "edited_flow" argument of the receiving back stack
 * entry to choose the next screen.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal fun AccountCreationFormAccountCreationFormClosure1x1x1(
    vm: AccountCreationViewModel,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    firstNameErrorState: State<String>,
    lastNameErrorState: State<String>,
    signUpFlowNavController: NavHostController
): @Composable (NavBackStackEntry.() -> Unit) = {
    val inputs = SignUpNamesInputs(
        firstNameState.value,
        lastNameState.value,
        firstNameErrorState.value,
        lastNameErrorState.value
    )
    val onSaveResumeClick: () -> Unit = {
        // When editing from the summary, go back there instead of moving on
        val isEditedProfileFlow = arguments?.getString("edited_flow") ?: "false"
        if (isEditedProfileFlow.toBoolean()) {
            // Because the pop is not inclusive, Summary stays on the stack and becomes the visible
            // screen again.
            signUpFlowNavController.popBackStack(route = SingUpFlowScreens.Summary.route, inclusive = false)
        } else {
            // Reached when "edited_flow" is missing or is any value other than "true" in any
            // letter case, since toBoolean() matches only that.
            signUpFlowNavController.navigate(SingUpFlowScreens.EmailAndPassword.createRoute(false))
        }
    }
    val onFirstNameChanged: (String) -> Unit = remember(firstNameState) {
        { newValue -> firstNameState.value = newValue }
    }
    val onLastNameChanged: (String) -> Unit = remember(lastNameState) {
        { newValue -> lastNameState.value = newValue }
    }
    val actions = SignUpNamesActions(
        onSaveResumeClick,
        onFirstNameChanged,
        onLastNameChanged,
        vm::validateFirstName,
        vm::validateLastName
    )

    SignUpNames(SignUpNamesModel(inputs = inputs, actions = actions))
}
