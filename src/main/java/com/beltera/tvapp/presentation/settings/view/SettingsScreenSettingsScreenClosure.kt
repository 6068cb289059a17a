/*
 * A shared Boolean callback that ignores isVisible and does nothing.
 */
package com.beltera.tvapp.presentation.settings.view

object SettingsScreenSettingsScreenClosure : (Boolean) -> Unit {
    override operator fun invoke(isVisible: Boolean) {}
}
