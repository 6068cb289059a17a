/*
 * Each invocation runs onSignInClick on the view model it was built with.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelCreateDataClosure8(
    private val receiver: ManualSignInViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onSignInClick()
    }
}
