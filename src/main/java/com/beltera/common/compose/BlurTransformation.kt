/*
 * Coil Transformation that returns a shrunk, blurred copy of the input and never changes the input
 * bitmap. transform draws the input into a smaller ARGB_8888 bitmap and copies its pixels into an
 * array. It then alternates horizontal and vertical boxBlur calls between that array and a second
 * buffer, each call reading one and writing the other. The final vertical call leaves the result
 * back in the first array, which is written into the output.
 */
package com.beltera.common.compose

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.core.graphics.applyCanvas
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Blurs an image for use as a background. The bitmap is first shrunk by scale, which alone
 * softens it and makes the blur cheap, then a box blur of radius pixels is run over the small
 * bitmap three times horizontally and vertically, which comes close to a Gaussian blur. The result
 * stays at the reduced size; the image view stretches it back, which smooths it further. A smaller
 * scale gives a stronger blur: 0.1 keeps one pixel in ten along each side.
 */
class BlurTransformation(
    private val radius: Int = DEFAULT_RADIUS,
    private val scale: Float = DEFAULT_SCALE,
) : Transformation {

    init {
        // A radius of 0 is allowed and skips the blur entirely.
        require(radius >= 0) { "radius must be >= 0" }
        // Above 1 the bitmap would grow, and 0 or below gives no size, so only (0, 1] is accepted.
        require(scale > 0f && scale <= 1f) { "scale must be in (0, 1]" }
    }

    /**
     * Coil caches results under this key, so it includes both parameters. Two instances with equal
     * radius and scale share cached output.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$scale"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // max keeps each side at least 1. Example: 9 pixels at scale 0.05 gives 0.45, which rounds
        // to 0 and becomes 1.
        val width = max(1, (input.width * scale).roundToInt())
        val height = max(1, (input.height * scale).roundToInt())
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // FILTER_BITMAP_FLAG makes the downscale sample smoothly instead of skipping pixels.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        output.applyCanvas {
            // The factors use the rounded sizes, so the input fills output exactly. Example:
            // 1000x600 at 0.5 gives 500x300 and factors 0.5 and 0.5.
            scale(width.toFloat() / input.width, height.toFloat() / input.height)
            drawBitmap(input, 0f, 0f, paint)
        }
        // Only the downscale softens the image in this case.
        if (radius == 0) return output

        // Row-major copy of output: width values per row, height rows.
        val pixels = IntArray(width * height)
        output.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // After each iteration the newest result is in pixels, which is the array setPixels writes
        // back.
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, horizontal = true)
            boxBlur(buffer, pixels, width, height, horizontal = false)
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Averages each channel over the 2 * radius + 1 pixels around each pixel along one direction,
     * with a running sum; pixels beyond the edge repeat the edge pixel.
     */
    private fun boxBlur(source: IntArray, target: IntArray, width: Int, height: Int, horizontal: Boolean) {
        // A horizontal pass walks the height rows, each width pixels long. A vertical pass walks
        // the width columns, each height pixels long.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Number of pixels averaged. Example: the default radius of 10 gives 21.
        val window = 2 * radius + 1
        for (line in 0 until lines) {
            // Maps a position on the current line to its array index. Example: at(-3) on a row
            // gives that row's first pixel.
            fun at(position: Int): Int {
                val clamped = position.coerceIn(0, length - 1)
                return if (horizontal) line * width + clamped else clamped * width + line
            }
            var a = 0
            var r = 0
            var g = 0
            var b = 0
            // Primes the sums for the window centred on position 0. With radius 2 this reads
            // positions -2..2, so the first pixel counts three times.
            for (offset in -radius..radius) {
                val pixel = source[at(offset)]
                // ushr keeps alpha positive, since shr would spread the sign bit of opaque pixels.
                a += pixel ushr 24
                r += (pixel shr 16) and 0xFF
                g += (pixel shr 8) and 0xFF
                b += pixel and 0xFF
            }
            // Each step writes one average and then slides the window by one pixel, so the cost
            // per pixel does not depend on the radius.
            for (position in 0 until length) {
                target[at(position)] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                // The window for position + 1 drops position - radius and gains position + radius
                // + 1; clamping repeats the edge pixels at both ends.
                val leaving = source[at(position - radius)]
                val entering = source[at(position + radius + 1)]
                a += (entering ushr 24) - (leaving ushr 24)
                r += ((entering shr 16) and 0xFF) - ((leaving shr 16) and 0xFF)
                g += ((entering shr 8) and 0xFF) - ((leaving shr 8) and 0xFF)
                b += (entering and 0xFF) - (leaving and 0xFF)
            }
        }
    }

    private companion object {
        /**
         * Blur radius in pixels of the shrunk bitmap, so its visible strength also depends on
         * scale.
         */
        const val DEFAULT_RADIUS = 10
        const val DEFAULT_SCALE = 0.5f
        /**
         * Three box blur passes come close to a Gaussian blur; fewer passes leave visible box
         * edges.
         */
        const val PASSES = 3
    }
}
