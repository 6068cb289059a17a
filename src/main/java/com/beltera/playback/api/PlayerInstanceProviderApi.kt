/*
 * Accepts an ExoPlayer instance, or null, through a single offer call.
 */
package com.beltera.playback.api

import com.google.android.exoplayer2.ExoPlayer

interface PlayerInstanceProviderApi {

    fun offer(exoPlayer: ExoPlayer?)
}
