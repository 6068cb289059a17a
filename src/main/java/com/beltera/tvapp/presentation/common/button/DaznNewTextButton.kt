/*
 * Builds a text-style button on DaznNewButton, passing the other arguments unchanged while adding
 * a minimum size to the caller's modifier and a default text style for the content.
 */
package com.beltera.tvapp.presentation.common.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

import com.beltera.tvapp.presentation.common.theme.getDaznTypography
import com.beltera.tvapp.presentation.common.theme.getDimens

/**
 * The default interaction source is remembered per call site; passing one in lets the caller
 * observe the button's press and focus state.
 */
@Composable
fun DaznNewTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RectangleShape,
    colors: DaznButtonColors = DaznButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = DaznButtonDefaults.textButtonContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val dimens = getDimens()

    // defaultMinSize only acts where the caller's modifier leaves a dimension unconstrained, so an
    // explicit size from the caller wins.
    DaznNewButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
                minHeight = dimens.minDaznThinButtonHeight,
            ),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Material Text in content that sets no style of its own gets bodyBold2 from here.
        CompositionLocalProvider(LocalTextStyle provides getDaznTypography().bodyBold2) {
            content()
        }
    }
}
