package com.beltera.tvapp.presentation.common

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.chalk40
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.tarmac100

object DaznCheckboxColours {

    @Composable
    fun colors(
        checkedColor: Color = neonYellow100,
        uncheckedColor: Color = chalk,
        checkmarkColor: Color = tarmac100,
        disabledColor: Color = chalk40
    ): CheckboxColors = CheckboxDefaults.colors(
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor,
        checkmarkColor = checkmarkColor,
        disabledColor = disabledColor
    )
}
