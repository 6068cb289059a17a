/*
 * Holds optional manual sign-in data, an optional error message and a state flag; nothing here
 * enforces which fields are set in which state.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

import com.beltera.error.api.model.ErrorMessage

data class StatefulManualSignInData(
    val data: ManualSignInData?,
    val errorMessage: ErrorMessage?,
    val state: State
) {
    enum class State {
        Idle,
        Loading,
        Ready,
        Error
    }
}
