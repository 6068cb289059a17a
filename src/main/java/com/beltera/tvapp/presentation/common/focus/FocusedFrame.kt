/*
 * Draws a focus highlight as a transparent box that fills its parent and outlines it with a solid
 * NeonYellow100 border of width dimens.focusBorderWidth. The Boolean overload picks the square
 * variant or the rounded variant, and the rounded one uses dimens.focusBorderCornerRadius.
 */
package com.beltera.tvapp.presentation.common.focus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor

import com.beltera.tvapp.presentation.common.theme.NeonYellow100
import com.beltera.tvapp.presentation.common.theme.dimens

@Composable
fun FocusedFrame(areCornersRounded: Boolean) {
    // A true value gives rounded corners and false gives square ones, with the same border width
    // and colour either way.
    if (areCornersRounded) {
        RoundedFocusedFrame()
    } else {
        FocusedFrame()
    }
}

/**
 * fillMaxSize makes the outline trace the parent's full bounds.
 */
@Composable
fun FocusedFrame() = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(Color.Transparent)
        .border(
            width = dimens.focusBorderWidth,
            brush = SolidColor(NeonYellow100),
            shape = RectangleShape,
        ),
)

/**
 * This differs from the square variant only in the shape given to border.
 */
@Composable
fun RoundedFocusedFrame() = Box(
    modifier = Modifier
        .fillMaxSize()
        .background(Color.Transparent)
        .border(
            width = dimens.focusBorderWidth,
            brush = SolidColor(NeonYellow100),
            shape = RoundedCornerShape(dimens.focusBorderCornerRadius),
        ),
)
