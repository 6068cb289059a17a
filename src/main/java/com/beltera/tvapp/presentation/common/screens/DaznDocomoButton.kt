/*
 * Draws a rectangular, focusable button that shows a vector logo, or a loading spinner while
 * loading. Its colour comes from focus, press and enabled state. One remembered interaction source
 * is handed to the Button and also read back as the isFocused and isPressed states, so colours
 * follow remote-control focus. The same FocusRequester is attached to the button, passed to
 * onClick and returned, so callers can move focus to the button from outside.
 */
package com.beltera.tvapp.presentation.common.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.beltera.tvapp.presentation.common.CircularLoadingIndicator
import com.beltera.tvapp.presentation.common.R
import com.beltera.tvapp.presentation.common.theme.brick
import com.beltera.tvapp.presentation.common.theme.dimens
import com.beltera.tvapp.presentation.common.theme.mako
import com.beltera.tvapp.presentation.common.theme.spacing

@Composable
fun DaznDocomoButton(
    modifier: Modifier = Modifier,
    text: String = "",
    isEnabled: Boolean = true,
    showLoading: Boolean = false,
    onClick: (focusRequester: FocusRequester) -> Unit = {},
): FocusRequester {
    // Remembered so the same source lives across recompositions; the Button reports its
    // interactions into it, and that is what updates isFocused and isPressed.
    val buttonInteractionSource = remember { MutableInteractionSource() }
    val isFocused by buttonInteractionSource.collectIsFocusedAsState()
    val isPressed by buttonInteractionSource.collectIsPressedAsState()
    // Remembered so the requester that is returned stays the one attached through the
    // focusRequester modifier below.
    val focusRequester: FocusRequester = remember { FocusRequester() }

    val backgroundColor =
        when {
            // The first matching branch wins, so a disabled button that has focus or is pressed
            // still shows brick rather than gray.
            isFocused || isPressed -> brick
            !isEnabled -> Color.Gray
            else -> mako
        }

    Button(
        onClick = {
            if (isEnabled && !showLoading) {
                // The Button is never given enabled = false, so it stays focusable; disabled and
                // loading are enforced only by this guard, which drops the click.
                onClick(focusRequester)
            }
        },
        modifier = modifier
            .defaultMinSize(minHeight = dimens.minDaznThinButtonHeight)
            .focusRequester(focusRequester),
        interactionSource = buttonInteractionSource,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(horizontal = spacing.small, vertical = 4.dp),
    ) {
        when {
            // While loading, the spinner replaces the logo, and the guard above ignores any
            // clicks.
            showLoading -> CircularLoadingIndicator()
            else -> Image(
                modifier = Modifier.background(
                    when {
                        // This repeats the backgroundColor rule so the image's background matches
                        // the button fill, including the disabled gray.
                        isFocused || isPressed -> brick
                        !isEnabled -> Color.Gray
                        else -> mako
                    }
                ),
                imageVector = ImageVector.vectorResource(R.drawable.dazn_for_docomo),
                contentDescription = text,
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center
            )
        }
    }

    // Callers can call requestFocus on this to move focus to the button.
    return focusRequester
}
