/*
 * Returns a callback that stores each new email value into shared state.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.MutableState

internal fun AccountCreationFormAccountCreationFormClosure1x1x2x3x1(
    emailState: MutableState<String>,
): (String) -> Unit = { newValue ->
    emailState.value = newValue
}
