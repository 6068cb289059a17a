package com.beltera.tvapp.presentation.common.rails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SportAndCategoryRailsListSportAndCategoryRailsListIsFirstLoadClosure2 : () -> MutableState<Boolean> {
    /**
     * True until the first rail calls its reset callback.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
