/*
 * Enum holding the single constant PLAYING_FAILURE_AFTER_PLAYBACK.
 */
package com.beltera.tvapp.data.source.model.cdnrotation

enum class CDNPlaybackAlternatingState {
    PLAYING_FAILURE_AFTER_PLAYBACK
}
