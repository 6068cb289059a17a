package com.beltera.tvapp.presentation.common

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun DaznCheckbox(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: CheckboxColors
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = colors
    )
}

/**
 * Consent checkbox in the app's colours; [testTag] tags the box for UI tests.
 */
@Composable
fun DaznCheckbox(
    consentValue: Boolean,
    enabled: Boolean,
    clickHandler: (Boolean) -> Unit,
    testTag: String = ""
) {
    Checkbox(
        checked = consentValue,
        onCheckedChange = clickHandler,
        modifier = Modifier.testTag(testTag),
        enabled = enabled,
        colors = DaznCheckboxColours.colors()
    )
}
