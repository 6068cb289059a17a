/*
 * Another stateless no-argument callback; calling it has no effect whatsoever.
 */
package com.beltera.tvapp.presentation.youthprotection.view

object YouthProtectionScreenPinEntryContentClosure3 : Function0<Unit> {
    override operator fun invoke() {}
}
