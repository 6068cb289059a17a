/*
 * A layout modifier that shifts and widens one element without changing the size its parent lays
 * out.
 */
package com.beltera.tvapp.presentation.rails.ui.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * Lets a rail element reach back over the start padding its parent gives the rails: it is
 * measured parentPaddingStart wider and placed that far towards the start, while the parent still
 * sees its padded size.
 */
fun Modifier.ignoreRailPadding(parentPaddingStart: Dp): Modifier = layout { measurable, constraints ->
    val paddingPx = parentPaddingStart.roundToPx()
    // constraints.offset adds paddingPx to the minimum and maximum width. For example, with 24 px
    // of padding and a maximum width of 1000, the child may measure up to 1024.
    val placeable = measurable.measure(constraints.offset(horizontal = paddingPx))
    // Taking the padding back off reports, for example, 1024 − 24 = 1000, clamped into the
    // original constraints.
    val width = (placeable.width - paddingPx).coerceIn(constraints.minWidth, constraints.maxWidth)
    layout(width, placeable.height) {
        // A negative x moves the child paddingPx towards the start; placeRelative mirrors the
        // shift in right-to-left layouts.
        placeable.placeRelative(-paddingPx, 0)
    }
}
