/*
 * Bundles whatever a resume-point lookup may need; every field defaults to false or null, so
 * callers fill in only what they have.
 */
package com.beltera.player.resumepoint.model

import com.beltera.playback.api.model.AssetPojo
import com.beltera.playback.api.model.Media
import com.beltera.playback.api.model.ResumePoints
import com.beltera.tile.api.model.TileType

data class ResumePointData(
    val isLinear: Boolean = false,
    val tileType: TileType? = null,
    val eventId: String? = null,
    val asset: AssetPojo? = null,
    val media: Media? = null,
    val resumePoints: ResumePoints? = null
)
