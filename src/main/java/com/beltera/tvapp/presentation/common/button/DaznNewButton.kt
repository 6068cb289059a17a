package com.beltera.tvapp.presentation.common.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The TV button: a Material button without elevation or border whose background and content
 * colours follow focus. The focus state is read from interactionSource, so a caller that passes
 * its own source sees the same state the colours use. Content reads the colour through
 * LocalContentColor.
 */
@Composable
fun DaznNewButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: DaznButtonColors = DaznButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = DaznButtonDefaults.contentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val isFocused by interactionSource.collectIsFocusedAsState()

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = shape,
        border = null,
        colors = colors.toButtonColors(isFocused),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Picks the focused or the unfocused pair of colours; a disabled button takes the disabled pair
 * whatever its focus.
 */
@Composable
fun DaznButtonColors.toButtonColors(isFocused: Boolean): ButtonColors =
    ButtonDefaults.buttonColors(
        backgroundColor = if (isFocused) focusedBackgroundColor else unfocusedBackgroundColor,
        contentColor = if (isFocused) focusedContentColor else unfocusedContentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor,
    )
