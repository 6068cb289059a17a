/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.beltera.tvapp.presentation.newauth.common

object DaznPhoneBackgroundDaznAuthorizationPhoneItemClosure : () -> Unit {
    override fun invoke() = Unit
}
