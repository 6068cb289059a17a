/*
 * Returns a callback that stores each new password value into shared state.
 */
package com.beltera.tvapp.signup.account

import androidx.compose.runtime.MutableState

internal fun AccountCreationFormAccountCreationFormClosure1x1x2x4x1(
    passwordState: MutableState<String>,
): (String) -> Unit = { newValue ->
    passwordState.value = newValue
}
