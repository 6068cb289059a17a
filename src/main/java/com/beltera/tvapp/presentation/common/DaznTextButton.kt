/*
 * Renders a text label as a focusable, clickable button for remote or key navigation. Focus and
 * press states from one interaction source switch the label between a transparent background with
 * chalk text and a neonYellow100 background with tarmac100 text. The composable returns its
 * FocusRequester so a caller can move focus to it, and passes the same requester to onClick.
 * isEnabled only gates onClick, so a disabled button still takes focus and highlights.
 */
package com.beltera.tvapp.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.beltera.tvapp.presentation.common.theme.chalk
import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens
import com.beltera.tvapp.presentation.common.theme.getSpacing
import com.beltera.tvapp.presentation.common.theme.neonYellow100
import com.beltera.tvapp.presentation.common.theme.tarmac100

/**
 * Button intended to show a text.
 *  @param modifier the [Modifier] that will be applied to the text button.
 *  @param text the button text.
 *  @param isEnabled indicates if the button is enabled.
 *  @param style the styling of the text button.
 *  @param onClick action function that will be executed when clicked.
 */
@Composable
fun DaznTextButton(
    modifier: Modifier = Modifier,
    text: String = "",
    isEnabled: Boolean = true,
    style: TextStyle = getDaznTypography().bodyBold2,
    onClick: (FocusRequester) -> Unit = {},
): FocusRequester {
    // Shared by focusable and clickable so both focus and press events feed the two states read
    // below.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    // Remembered so the requester that is returned and passed to onClick stays the same object
    // across recompositions.
    val elementFocusRequester = remember { FocusRequester() }
    // focusRequester sits before focusable so the requester targets this node; background comes
    // before padding, so the highlight also fills the padded area.
    Text(
        text = text,
        modifier = modifier
            .defaultMinSize(minHeight = getDimens().minDaznThinButtonHeight)
            .focusRequester(elementFocusRequester)
            .focusable(interactionSource = interactionSource)
            .background(if (focused || pressed) neonYellow100 else Color.Transparent)
            .padding(horizontal = getSpacing().small, vertical = getSpacing().daznThinButtonVerticalPadding)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(isEnabled, onClick, elementFocusRequester) {
                    { if (isEnabled) onClick(elementFocusRequester) }
                }
            ),
        color = if (focused || pressed) tarmac100 else chalk,
        style = style,
        textAlign = TextAlign.Center
    )
    return elementFocusRequester
}
