/*
 * A second shared no-argument callback whose invoke does nothing.
 */
package com.beltera.tvapp.presentation.settings.view

object AccountSettingsScreenAccountSettingsScreenClosure2 : () -> Unit {
    override operator fun invoke() {}
}
