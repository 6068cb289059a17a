/*
 * Draws a flat rectangular button whose background and label colours follow its focus and press
 * state, both read from one remembered interaction source that is also handed to the Material
 * Button. While loading it shows a spinner instead of the label and ignores clicks. When disabled
 * it also ignores clicks but stays focusable. It returns its own remembered FocusRequester, so a
 * caller can move focus to the button, and passes the same requester to onClick.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow

import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.spacing
import com.beltera.tvapp.presentation.common.theme.tarmac100

@Composable
fun DaznThinButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    showLoading: Boolean = false,
    maxLines: Int = Integer.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (FocusRequester) -> Unit = {},
): FocusRequester {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    val focusRequester = remember { FocusRequester() }
    // Focus or press is checked first, so a disabled button still turns neonYellow100 when
    // focused; gray only shows for a disabled button that is neither focused nor pressed.
    val containerColor = when {
        isFocused || isPressed -> neonYellow100
        !enabled -> Color.Gray
        else -> mako
    }
    val buttonColors = ButtonDefaults.buttonColors(backgroundColor = containerColor)
    val padding = PaddingValues(horizontal = spacing.small, vertical = spacing.daznThinButtonVerticalPadding)
    val buttonModifier = modifier
        .defaultMinSize(minHeight = dimens.minDaznThinButtonHeight)
        .focusRequester(focusRequester)

    // The wrapper is rebuilt only when enabled, showLoading, onClick or the requester changes.
    // Checking enabled here, instead of passing it to Button, keeps the button focusable and
    // pressable while disabled.
    Button(
        onClick = remember(enabled, showLoading, onClick, focusRequester) {
            {
                if (enabled && !showLoading) {
                    onClick(focusRequester)
                }
            }
        },
        modifier = buttonModifier,
        interactionSource = interactionSource,
        shape = RectangleShape,
        colors = buttonColors,
        contentPadding = padding,
    ) {
        if (showLoading) {
            CircularLoadingIndicator()
        } else {
            // The label turns tarmac100 under the same focus-or-press condition that turns the
            // background neonYellow100, and is chalk otherwise.
            val textColor = when {
                isFocused || isPressed -> tarmac100
                else -> chalk
            }

            Text(
                text = text,
                color = textColor,
                overflow = overflow,
                maxLines = maxLines,
                style = daznTypography.daznButtonLabelSmall,
            )
        }
    }

    // Because it is remembered, every recomposition returns the same requester instance.
    return focusRequester
}
