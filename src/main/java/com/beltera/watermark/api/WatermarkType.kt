/*
 * Watermark kinds, each carrying the dpp strings for which it applies.
 */
package com.beltera.watermark.api

enum class WatermarkType(internal val supportedDpp: List<String>) {
    CLIENT_SIDE_VISIBLE(listOf("1")),
    CLIENT_SIDE_INVISIBLE(listOf("2", "4"))
}
