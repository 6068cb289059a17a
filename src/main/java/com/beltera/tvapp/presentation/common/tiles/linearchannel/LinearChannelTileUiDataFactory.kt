/*
 * Turns a domain Tile into the UI model for a linear channel tile in two steps.
 * toLinearChannelTileData reads the now and next programs and the progress from the schedule, and
 * drops the tile when either program is missing. LinearChannelTileUiData then picks a program
 * layout based on focus.
 */
package com.beltera.tvapp.presentation.common.tiles.linearchannel

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.truedomain.tile.LinearSchedule
import com.beltera.viewextensions.millis

import java.time.LocalDateTime

/**
 * Focus decides both the border and, through Programs, how many programs are shown.
 */
fun LinearChannelTileUiData(
    data: LinearChannelTileData,
    isFocused: Boolean
): LinearChannelTileUiData = LinearChannelTileUiData(
    showFocusBorder = isFocused,
    coverImage = LinearChannelTileUiData.CoverImage(data.coverImageUrl),
    channelInfo = LinearChannelTileUiData.ChannelInfo(data.liveLabel),
    programs = Programs(data, isFocused)
)

/**
 * Focused tiles show the current program and its progress plus the labelled next program;
 * unfocused tiles show only the current program and its progress.
 */
fun Programs(data: LinearChannelTileData, isFocused: Boolean): LinearChannelTileUiData.Programs = if (isFocused)
    LinearChannelTileUiData.Programs.CurrentAndNext(
        currentProgram = data.currentProgram.toUiProgram(),
        currentProgramProgress = data.currentProgramProgress,
        nextLabel = data.nextProgramLabel,
        nextProgram = data.nextProgram.toUiProgram()
    )
else LinearChannelTileUiData.Programs.CurrentOnly(
    program = data.currentProgram.toUiProgram(),
    progress = data.currentProgramProgress
)

fun LinearChannelTileData.Program.toUiProgram() = LinearChannelTileUiData.Program(title, description, timeSlot)

fun Tile.toLinearChannelTileData(tilesData: LinearChannelTilesData): LinearChannelTileData? {
    val coverImageUrl = linearSchedule?.now?.imageUrl
    val liveLabel = tilesData.liveLabel
    val nextProgramLabel = tilesData.nextLabel
    // A missing schedule, current program or current title makes the result null, so the lines
    // below can rely on now being present.
    val currentProgram = linearSchedule?.now?.toPresentation() ?: return null
    // For start 20:00, end 21:00 and current 20:15 this gives 25.0, a percentage rather than a
    // 0..1 fraction.
    val currentProgramProgress = calculateProgress(
        start = linearSchedule?.now?.start,
        end = linearSchedule!!.now!!.end,
        current = linearSchedule?.now?.current
    ).toBigDecimal().toFloat()
    // The next program is required as well; without it no tile data is produced even when a
    // current program exists.
    val nextProgram = linearSchedule?.next?.toPresentation() ?: return null
    return LinearChannelTileData(
        coverImageUrl = coverImageUrl,
        liveLabel = liveLabel,
        nextProgramLabel = nextProgramLabel,
        currentProgram = currentProgram,
        currentProgramProgress = currentProgramProgress,
        nextProgram = nextProgram
    )
}

/** Elapsed part of the program in percent, or 0 when any of the times is unknown or the slot is empty. */
fun calculateProgress(start: LocalDateTime?, end: LocalDateTime?, current: LocalDateTime?): Float =
    if (start != null && end != null && current != null && end.millis != start.millis) {
        (current.millis - start.millis) * 100.0f / (end.millis - start.millis)
    } else {
        0.0f
    }

/**
 * Yields null when the title is null, which makes the callers above drop the tile; the episode
 * title becomes the description.
 */
fun LinearSchedule.Program.toPresentation() = title?.let {
    LinearChannelTileData.Program(
        title = it,
        description = this.episodeTitle,
        timeSlot = this.timeSlot
    )
}
