/*
 * A shared no-argument callback with an empty invoke body.
 */
package com.beltera.tvapp.presentation.settings.view

object SettingsScreenSettingsItemClosure : () -> Unit {
    override operator fun invoke() {}
}
