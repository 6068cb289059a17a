/*
 * Extension helpers for building ExoPlayer media sources. One adds a live target offset to a
 * MediaItem builder only when asked to. The other appends a CDN token to a URL string as a query
 * parameter.
 */
package com.beltera.player.utils

import android.net.Uri
import com.beltera.playback.api.exoplayer.CdnTokenData
import com.google.android.exoplayer2.MediaItem

internal fun MediaItem.Builder.maybeSetLiveConfiguration(
    targetOffset: Long?,
    shouldSetLiveConfiguration: Boolean
): MediaItem.Builder {
    var builder = this
    // Both conditions must hold. A false flag or a null offset returns the builder untouched, so
    // (5000, false) adds no live configuration.
    if (shouldSetLiveConfiguration && targetOffset != null) {
        builder = builder.setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .setTargetOffsetMs(targetOffset).build()
        )
    }
    return builder
}

// Falls back to the unchanged string when there is no token or the URI can't be rebuilt
internal fun String.appendWithCdnToken(
    cdnTokenData: CdnTokenData?,
): String = cdnTokenData?.let {
    try {
        // buildUpon keeps the existing query and appendQueryParameter adds one more encoded
        // name=value pair, so an existing parameter with the same name is kept alongside it.
        Uri.parse(this)
            .buildUpon()
            .appendQueryParameter(
                it.name,
                it.value,
            ).build()
            .toString()
    } catch (e: Exception) {
        this
    }
} ?: this
