/*
 * Each invocation runs clearPasswordInputState on the view model it was built with.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelCreateDataClosure7(
    private val receiver: ManualSignInViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.clearPasswordInputState()
    }
}
