/*
 * Sealed base whose subtypes each carry a background colour string.
 */
package com.beltera.images.api

sealed class ImageBackgroundColor(val colorValue: String)
