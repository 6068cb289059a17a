/*
 * Parses text into a background alignment, falling back to CENTER.
 */
package com.beltera.tvapp.domain.rails.model

enum class BackgroundHorizontalAlignment {
    BOTTOM,
    CENTER,
    TOP;

    companion object {
        fun valueOfOrDefault(value: String?): BackgroundHorizontalAlignment {
            values().forEach {
                // Case is ignored, so "top" matches TOP; null or unmatched text reaches CENTER.
                if (it.name.equals(other = value, ignoreCase = true)) return it
            }
            return CENTER
        }
    }
}
