package com.beltera.tvapp.presentation.signin.viewmodel

import com.beltera.error.api.model.ErrorMessage

/**
 * A handler that does nothing, used as a default action for handling error messages in the relevant screens.
 */
object SignInViewModelHandleErrorClosure2 : (ErrorMessage) -> Unit {
    /**
     * Errors passed here are dropped without being shown or reported.
     */
    override fun invoke(errorMessage: ErrorMessage) { /* do nothing, it's a function stub */ }
}
