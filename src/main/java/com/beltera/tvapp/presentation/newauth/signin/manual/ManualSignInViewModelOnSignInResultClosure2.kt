/*
 * Each invocation runs clearEvent on the view model it was built with.
 */
package com.beltera.tvapp.presentation.newauth.signin.manual

internal class ManualSignInViewModelOnSignInResultClosure2(
    private val receiver: ManualSignInViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.clearEvent()
    }
}
