package com.beltera.common.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * Applies rounded corners clip to the Composable based on the given condition
 * @param isRounded applies rounded corners if true
 * @param cornerRadius radius of the rounded corners
 */
fun Modifier.applyRoundedCornersIf(isRounded: Boolean, cornerRadius: Dp) = if (isRounded) {
    // Clipping also bounds drawing of later modifiers such as background to the rounded shape, so
    // modifier order relative to this call matters.
    clip(shape = RoundedCornerShape(cornerRadius))
} else {
    // Returning the receiver keeps any existing chain intact.
    this // Returns the unmodified Modifier
}
