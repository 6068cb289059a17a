/*
 * Coil image transformation that crops a bitmap to a band at most boxHeight pixels tall, keeping
 * the full width. The position chooses whether the top, centre or bottom band is kept. The result
 * is a new bitmap with the input's config, and the input is drawn onto it shifted up so the chosen
 * band lands at its top.
 */
package com.beltera.tvapp.presentation.common.rails

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import coil.size.Size
import coil.transform.Transformation

import com.beltera.tvapp.domain.rails.model.BackgroundHorizontalAlignment

import kotlin.math.min

class BreatherCropTransformation(
    private val position: BackgroundHorizontalAlignment,
    private val boxHeight: Int
) : Transformation {
    /**
     * Coil tells cached results apart by this key, which varies only with position.
     */
    override val cacheKey: String = "cropTransformation_$position"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height

        // For fill BOX, we will show the complete image width
        val actualHeight = min(height, boxHeight)

        // Distance from the image top to the kept band. Example: height 1000 and boxHeight 400
        // give a 400-pixel band starting at 0, 300 or 600, and an image no taller than boxHeight
        // gives 0 in every case.
        val positionHeight = when (position) {
            BackgroundHorizontalAlignment.TOP -> 0
            BackgroundHorizontalAlignment.CENTER -> (height - actualHeight) / 2
            BackgroundHorizontalAlignment.BOTTOM -> height - actualHeight
        }

        return Bitmap.createBitmap(
            width,
            actualHeight,
            input.config!!
        ).also {
            // The negative offset moves rows above the band off the canvas, the canvas height cuts
            // rows below it, and the filter flag smooths sampling.
            Canvas(it).drawBitmap(
                input, 0f, (-positionHeight).toFloat(),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }
    }
}
