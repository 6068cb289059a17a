/*
 * Passes each typed email string straight to the view model's onEmailChange handler.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelCreateDataClosure2(
    private val receiver: ManualSignInViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        receiver.onEmailChange(email)
    }
}
