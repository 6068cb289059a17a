/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package com.beltera.tvapp.presentation.newauth.signin.dazn

object DaznSignInScreenQrCodeSideClosure : () -> Unit {
    override fun invoke() = Unit
}
