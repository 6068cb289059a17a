package com.beltera.tvapp.presentation.signin.viewmodel

import com.beltera.error.api.model.ErrorMessage

/**
 * An error handler for sign in: reports the unsuccessful sign in and passes the error code message on.
 *
 * @param viewModel: The view model that holds and uses important sign in data.
 */
class SignInViewModelOnSignInButtonClickedClosure1x1(
    private val viewModel: SignInViewModel
) : (ErrorMessage) -> Unit {
    /**
     * The failure is reported with its error code before the code message is handed on for
     * display.
     */
    override fun invoke(error: ErrorMessage) {
        viewModel.sendUnsuccessfulSignInEvent(errorCode = error.errorCode)
        viewModel.onSignInError(error.codeMessage)
    }
}
