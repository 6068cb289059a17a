/*
 * Wraps an integer color as lowercase hex without leading zeros, so 255 becomes "ff".
 */
package com.beltera.tvapp.data.source.model.image

class BackgroundColor(color: Int) : ImageBackgroundColor(Integer.toHexString(color))
