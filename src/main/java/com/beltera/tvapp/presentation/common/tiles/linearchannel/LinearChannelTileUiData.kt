/*
 * Describes what a linear channel tile draws, grouped into cover, channel label and programs.
 */
package com.beltera.tvapp.presentation.common.tiles.linearchannel

data class LinearChannelTileUiData(
    val showFocusBorder: Boolean,
    val coverImage: CoverImage,
    val channelInfo: ChannelInfo,
    val programs: Programs,
) {
    data class CoverImage(
        val url: String?,
    )

    data class ChannelInfo(
        val liveLabel: String,
    )

    /**
     * Rendering chooses between only the current program, or current plus next; the next label
     * exists only in the second case.
     */
    sealed interface Programs {
        data class CurrentOnly(
            val program: Program,
            val progress: Float,
        ) : Programs

        data class CurrentAndNext(
            val currentProgram: Program,
            val currentProgramProgress: Float,
            val nextLabel: String,
            val nextProgram: Program,
        ) : Programs
    }

    data class Program(
        val title: String,
        val description: String?,
        val timeSlot: String,
    )
}
