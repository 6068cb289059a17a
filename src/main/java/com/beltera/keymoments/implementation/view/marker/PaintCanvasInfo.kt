/*
 * Bundles the paints markers draw with into one value per draw call.
 */
package com.beltera.keymoments.implementation.view.marker

import android.graphics.Paint

data class PaintCanvasInfo(
    val outerPaint: Paint,
    val outerSecondaryPaint: Paint,
    val selectionPaint: Paint,
    val innerPaint: Paint
)
