/*
 * A shared Boolean callback that ignores isChecked and only calls doNothing.
 */
package com.beltera.tvapp.presentation.settings.view

import com.beltera.extensions.doNothing

object SettingsScreenDebugStringsItemClosure4x1 : (Boolean) -> Unit {
    override operator fun invoke(isChecked: Boolean) = doNothing()
}
