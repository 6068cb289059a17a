/*
 * A stateless callback that accepts a PIN string and ignores it.
 */
package com.beltera.tvapp.presentation.youthprotection.view

object YouthProtectionScreenPinEntryContentClosure2 : Function1<String, Unit> {
    override operator fun invoke(pin: String) {}
}
