/*
 * Supplies a new Compose mutable string state, starting as "emptyValue", each time this singleton
 * is invoked.
 */
package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object HomeScreenRailHomeScreenRailSavableEventIdSideMenuFocusedOutClosure2 : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("emptyValue")
    }
}
