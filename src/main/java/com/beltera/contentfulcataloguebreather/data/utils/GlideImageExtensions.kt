/*
 * Extension functions that load an image through Glide and trim Bitmaps, either by removing pixels
 * from one edge or by taking a shifted crop near the centre. Each edge crop first checks whether
 * either side exceeds LARGE_BITMAP_HEIGHT_LIMIT. If so, it downscales each side on its own and
 * crops the scaled copy; otherwise it crops the original. cropToCenter uses
 * CONTENT_CARD_MINIMUM_WIDTH to choose between the halved, shifted crop and returning the bitmap
 * unchanged.
 */
package com.beltera.contentfulcataloguebreather.data.utils

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Blocks the calling thread until Glide decodes the URL into a Bitmap, caching both source and
 * decoded data on disk; Glide rejects this get() on the main thread, so call it from a background
 * thread.
 */
fun String.getImageSizefromUrl(context: Context) =
    Glide.with(context)
        .asBitmap()
        .load(this)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .submit()
        .get()


//Crop bitmaps using these specific directions
fun Bitmap.cropToRight(widthToKeep: Int) = when {
    // Each side is scaled on its own, so the aspect ratio can change: a 3000x1000 bitmap becomes
    // 1500x1000 before cropping.
    height > LARGE_BITMAP_HEIGHT_LIMIT || width > LARGE_BITMAP_HEIGHT_LIMIT -> {
        // Very large sides are divided by 3, large ones by 2
        val newWidth = when {
            width > 6000 -> width / 3
            width in 2501 until 6000 -> width / LARGE_BITMAP_SCALE_FACTOR
            else -> width
        }
        val newHeight = when {
            height > 6000 -> height / 3
            height in 2501 until 6000 -> height / LARGE_BITMAP_SCALE_FACTOR
            else -> height
        }
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
            .run {
                // Inside run, width and height are the scaled bitmap's, but widthToKeep is used
                // unscaled; the rightmost widthToKeep pixels are dropped, and widthToKeep must be
                // smaller than width or createBitmap throws.
                Bitmap.createBitmap(this, 0, 0, width - widthToKeep, height)
            }
    }

    else -> {
        Bitmap.createBitmap(this, 0, 0, width - widthToKeep, height)
    }
}

/**
 * Mirror of cropToRight: the crop starts at x = widthToKeep, so that many pixels are removed from
 * the left edge.
 */
fun Bitmap.cropToLeft(widthToKeep: Int) = when {
    height > LARGE_BITMAP_HEIGHT_LIMIT || width > LARGE_BITMAP_HEIGHT_LIMIT -> {
        val newWidth = when {
            width > 6000 -> width / 3
            width in 2501 until 6000 -> width / LARGE_BITMAP_SCALE_FACTOR
            else -> width
        }
        val newHeight = when {
            height > 6000 -> height / 3
            height in 2501 until 6000 -> height / LARGE_BITMAP_SCALE_FACTOR
            else -> height
        }
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
            .run {
                Bitmap.createBitmap(this, widthToKeep, 0, width - widthToKeep, height)
            }
    }

    else -> {
        Bitmap.createBitmap(this, widthToKeep, 0, width - widthToKeep, height)
    }
}

/**
 * Drops heightToKeep rows from the top; heightToKeep must stay below the possibly scaled height.
 */
fun Bitmap.cropToTop(heightToKeep: Int) = when {
    height > LARGE_BITMAP_HEIGHT_LIMIT || width > LARGE_BITMAP_HEIGHT_LIMIT -> {
        val newWidth = when {
            width > 6000 -> width / 3
            width in 2501 until 6000 -> width / LARGE_BITMAP_SCALE_FACTOR
            else -> width
        }
        val newHeight = when {
            height > 6000 -> height / 3
            height in 2501 until 6000 -> height / LARGE_BITMAP_SCALE_FACTOR
            else -> height
        }
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
            .run {
                Bitmap.createBitmap(this, 0, heightToKeep, width, height - heightToKeep)
            }
    }

    else -> {
        Bitmap.createBitmap(this, 0, heightToKeep, width, height - heightToKeep)
    }
}

/**
 * Keeps rows 0 until height - heightToKeep, so heightToKeep rows are removed from the bottom.
 */
fun Bitmap.cropToBottom(heightToKeep: Int) = when {
    height > LARGE_BITMAP_HEIGHT_LIMIT || width > LARGE_BITMAP_HEIGHT_LIMIT -> {
        val newWidth = when {
            width > 6000 -> width / 3
            width in 2501 until 6000 -> width / LARGE_BITMAP_SCALE_FACTOR
            else -> width
        }
        val newHeight = when {
            height > 6000 -> height / 3
            height in 2501 until 6000 -> height / LARGE_BITMAP_SCALE_FACTOR
            else -> height
        }
        Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
            .run {
                Bitmap.createBitmap(this, 0, 0, width, height - heightToKeep)
            }
    }

    else -> {
        Bitmap.createBitmap(this, 0, 0, width, height - heightToKeep)
    }
}

/**
 * Bitmaps wider than 1500 get the halved, shifted crop; narrower ones come back as the same
 * instance, because getNormalScaledBitmap returns its receiver.
 */
fun Bitmap.cropToCenter() =
    when {
        width > CONTENT_CARD_MINIMUM_WIDTH -> this.getCenterScaledBitmap()
        else -> this.getNormalScaledBitmap()
    }

fun Bitmap.getCenterScaledBitmap() = Bitmap.createScaledBitmap(
    this,
    width / LARGE_BITMAP_SCALE_FACTOR,
    height / LARGE_BITMAP_SCALE_FACTOR,
    true
).run {
    // Here width is the halved bitmap's, because run makes it the receiver. Example: a 4000-wide
    // source scales to 2000, which is under the limit, so displacement is 100; the crop starts at
    // x 100 and is 1850 wide, trimming 100 pixels on the left and 50 on the right.
    val displacement = when {
        width < LARGE_BITMAP_HEIGHT_LIMIT -> this.width * 5 / 100
        else -> this.width * 10 / 100
    }
    Bitmap.createBitmap(
        this,
        displacement,
        0,
        this.width - (displacement * 1.5).toInt(), this.height
    )
}

fun Bitmap.getNormalScaledBitmap() = this

const val LARGE_BITMAP_SCALE_FACTOR = 2
const val LARGE_BITMAP_HEIGHT_LIMIT = 2500
const val CONTENT_CARD_MINIMUM_WIDTH = 1500
