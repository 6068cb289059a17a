/*
 * Draws a rectangular Material button whose background and text colors switch to a highlight when
 * the button has focus or is pressed, suited to remote-control navigation. A remembered
 * interaction source is shared with the Button, which updates it; the two collected states then
 * drive the color choice on each recomposition. Each button also emits a small spacer after
 * itself, so buttons stacked by the caller are spaced apart.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.beltera.tvapp.presentation.common.theme.Chalk
import com.beltera.tvapp.presentation.common.theme.Concrete
import com.beltera.tvapp.presentation.common.theme.Mako
import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.Tarmac100
import com.beltera.tvapp.presentation.common.theme.daznTypography
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun GuidanceActionButton(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {

    // Remembered so the same source survives recomposition; passing it to the Button below is what
    // feeds the focus and pressed states collected here.
    val interactionSource = remember { MutableInteractionSource() }
    val buttonFocusState by interactionSource.collectIsFocusedAsState()
    val buttonPressedState by interactionSource.collectIsPressedAsState()

    // Material draws a disabled button with the disabled background set to Concrete below, so the
    // gray chosen here for a disabled button is not shown.
    val buttonColor = when {
        !enabled -> {
            Color.Gray
        }
        // The disabled branch is checked first, so focus or press never changes the background of
        // a disabled button.
        buttonPressedState || buttonFocusState -> {
            NeonYellow100
        }
        else -> {
            Mako
        }
    }

    // Text color ignores enabled, so a disabled button still shows Chalk text, or Tarmac100 while
    // focused.
    val textColor = when {
        buttonPressedState || buttonFocusState -> {
            Tarmac100
        }
        else -> {
            Chalk
        }
    }

    // With enforcement off, Material adds no padding to reach its minimum touch target, so only
    // defaultMinSize below sets the smallest size.
    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
        // The label is trimmed before display, so " Play " renders as "Play". An empty text leaves
        // the button at its minimum size.
        Button(
            modifier = modifier.defaultMinSize(
                minWidth = dimens.minDaznButtonWidth,
                minHeight = dimens.guidanceActionButtonHeight
            ),
            onClick = onClick,
            enabled = enabled,
            interactionSource = interactionSource,
            shape = RectangleShape, // applies to the whole button
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonColor,
                contentColor = Color.Transparent,
                disabledBackgroundColor = Concrete
            ),
            content = {
                Text(
                    text = text.trim(),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = daznTypography.guidanceActionButton
                )
            }
        )
        // Emitted inside the provider after the Button, this spacer leaves a small gap after every
        // button, the last one included, when the parent stacks its children vertically.
        Spacer(modifier = Modifier.height(spacing.small))
    }
}
