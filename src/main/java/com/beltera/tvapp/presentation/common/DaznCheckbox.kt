package com.beltera.tvapp.presentation.common

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.chalk40
import com.beltera.tvapp.presentation.common.theme.tarmac100

/**
 * A consent checkbox: checked by [consentValue], reporting each change to [clickHandler].
 */
@Composable
fun DaznCheckbox(
    consentValue: Boolean,
    enabled: Boolean,
    clickHandler: (Boolean) -> Unit,
    testTag: String = "",
) {
    DaznCheckbox(
        checked = consentValue,
        enabled = enabled,
        onCheckedChange = clickHandler,
        modifier = Modifier.testTag(testTag),
    )
}

@Composable
fun DaznCheckbox(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: CheckboxColors = DaznCheckboxColours.colors(chalk, chalk, tarmac100, chalk40),
    modifier: Modifier = Modifier,
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    )
}

object DaznCheckboxColours {

    @Composable
    fun colors(
        checkedColor: Color,
        uncheckedColor: Color,
        checkmarkColor: Color,
        disabledColor: Color,
    ): CheckboxColors = CheckboxDefaults.colors(
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor,
        checkmarkColor = checkmarkColor,
        disabledColor = disabledColor,
    )
}
