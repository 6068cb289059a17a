/*
 * Returns a password validator that passes the view model the first name, last name and email,
 * read at call time, along with the password.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.MutableState

internal fun AccountCreationFormAccountCreationFormClosure1x1x2x5(
    vm: AccountCreationViewModel,
    firstNameState: MutableState<String>,
    lastNameState: MutableState<String>,
    emailState: MutableState<String>,
): (String) -> Boolean = { password ->
    vm.validatePassword(
        firstNameState.value,
        lastNameState.value,
        emailState.value,
        password
    )
}
