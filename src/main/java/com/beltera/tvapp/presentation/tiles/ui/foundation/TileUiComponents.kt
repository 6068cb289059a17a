package com.beltera.tvapp.presentation.tiles.ui.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed label height shared by tile label layouts.
 */
val LabelHeight = 16.dp

/**
 * Clipping also cuts off drawing outside the rounded shape, so apply it before backgrounds or
 * images.
 */
fun Modifier.tilePreviewRoundness(cornerRadius: Dp): Modifier = this
        .clip(shape = RoundedCornerShape(cornerRadius))
