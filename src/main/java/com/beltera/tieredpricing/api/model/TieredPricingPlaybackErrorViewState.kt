/*
 * Text and click handlers for a playback error screen. The title, back text and the primary and
 * dismiss actions are required; the rest may be null.
 */
package com.beltera.tieredpricing.api.model

data class TieredPricingPlaybackErrorViewState(
    val title: String,
    val description: String?,
    val devicesDescription: String?,
    val primaryButtonText: String?,
    val primaryButtonAction: () -> Unit,
    val secondaryButtonText: String?,
    val secondaryButtonAction: (() -> Unit)?,
    val dismissIconAction: () -> Unit,
    val backButtonText: String,
    val isSeamlessConcurrency: Boolean
)
