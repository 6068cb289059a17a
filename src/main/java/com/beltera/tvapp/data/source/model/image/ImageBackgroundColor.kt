/*
 * Sealed base holding a color as text, extended by BackgroundColor and
 * WithoutBackgroundImageColor.
 */
package com.beltera.tvapp.data.source.model.image

sealed class ImageBackgroundColor(val colorValue: String)
