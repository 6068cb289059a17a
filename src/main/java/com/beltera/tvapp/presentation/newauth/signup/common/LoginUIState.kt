/*
 * Closed set of login results; being sealed, a `when` over it can be exhaustive.
 */
package com.beltera.tvapp.presentation.newauth.signup.common

import com.beltera.error.api.model.ErrorMessage

sealed class LoginUIState {
    object Success : LoginUIState()
    object SuccessUserPaused : LoginUIState()
    object NoStatus : LoginUIState()
    /**
     * The only state with a payload, the error message to show.
     */
    data class RefreshPin(val errorMessage: ErrorMessage) : LoginUIState()
}
