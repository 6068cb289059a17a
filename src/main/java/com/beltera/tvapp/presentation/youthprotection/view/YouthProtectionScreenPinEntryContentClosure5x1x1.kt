/*
 * Wraps a supplied PIN handler as a Function1 and passes each string to it unchanged.
 */
package com.beltera.tvapp.presentation.youthprotection.view

class YouthProtectionScreenPinEntryContentClosure5x1x1(
    val onPinUpdated: (String) -> Unit
) : Function1<String, Unit> {
    override operator fun invoke(pin: String) = onPinUpdated(pin)
}
