/*
 * One watermark state: viewer id, random x/y bias, an edge position and a visibility flag.
 */
package com.beltera.watermark.visible

data class VisibleWatermark(val id: String,
                            val xBias: Float,
                            val yBias: Float,
                            val position: Position,
                            val show: Boolean) {
    enum class Position {LEFT, RIGHT, TOP, BOTTOM}
}
