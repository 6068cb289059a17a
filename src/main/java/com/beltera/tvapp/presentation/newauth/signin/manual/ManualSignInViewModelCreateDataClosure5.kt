/*
 * Passes each typed password string straight to the view model's onPasswordChange handler.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelCreateDataClosure5(
    private val receiver: ManualSignInViewModel
) : (String) -> Unit {
    override fun invoke(password: String) {
        receiver.onPasswordChange(password)
    }
}
