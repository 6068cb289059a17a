/*
 * Holds a linear channel tile's raw content: cover, labels, and the current and next programs,
 * with progress for the current one.
 */
package com.beltera.tvapp.presentation.common.tiles.linearchannel

data class LinearChannelTileData(
    val coverImageUrl: String?,
    val liveLabel: String,
    val nextProgramLabel: String,
    val currentProgram: Program,
    val currentProgramProgress: Float,
    val nextProgram: Program,
) {
    data class Program(
        val title: String,
        val description: String?,
        val timeSlot: String,
    )
}
