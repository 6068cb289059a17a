/*
 * Draws a rectangular Material button whose background and text colors follow its own focus and
 * press state, as on a TV screen moved by D-pad focus. One remembered interaction source is handed
 * to Button, which reports focus and presses into it, and is read back as state, so each change
 * recomposes with new colors.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle

import com.beltera.tvapp.presentation.common.theme.concrete
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun DaznButton(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = daznTypography.daznButton,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    text: String = "",
    enabled: Boolean = true,
    unfocusedTextColor: Color = MaterialTheme.colors.primary,
    buttonBackgroundColor: Color = Color.White,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition; a fresh one each time would drop the
    // tracked focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()

    // Material draws a disabled button with the disabled background set to concrete below, so the
    // gray chosen here for a disabled button is not shown.
    val selectedBackgroundColor = when {
        !enabled -> Color.Gray
        // Focus or press overrides the caller's background, so an enabled focused button is always
        // neonYellow100 whatever buttonBackgroundColor is.
        isFocused || isPressed -> neonYellow100
        else -> buttonBackgroundColor
    }

    // unfocusedTextColor defaults to the same primary color, so by default the text color does not
    // change on focus. Enabled does not affect the text color.
    val selectedFontColor =
        if (isFocused || isPressed) MaterialTheme.colors.primary else unfocusedTextColor

    // Only minimum sizes are set, so content or the caller's modifier can still make the button
    // larger.
    val buttonModifier = modifier.defaultMinSize(
        minWidth = dimens.minDaznButtonWidth,
        minHeight = dimens.minDaznButtonHeight
    )

    // Text below sets its own color, so the transparent content color is not used for the label.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = selectedBackgroundColor,
        contentColor = Color.Transparent,
        disabledBackgroundColor = concrete
    )

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RectangleShape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // This padding adds to the Button's contentPadding and does not replace it.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = spacing.small, vertical = spacing.tiny),
            color = selectedFontColor,
            style = textStyle
        )
    }

}
