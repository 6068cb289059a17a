package com.beltera.schedule.implementation.schedulev2.data.ui

/**
 * Recording marker of a schedule tile; [label] is the translated caption the tile shows.
 */
data class RecordingViewUiState(
    val label: String
)
