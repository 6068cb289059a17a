/*
 * Parsed offset for one room; defaults make every field optional.
 */
package com.beltera.streamoffset.model

data class StreamOffset(
    val room: String = "",
    val offset: Long = 0L,
    val minTime: Long = 0L
)
