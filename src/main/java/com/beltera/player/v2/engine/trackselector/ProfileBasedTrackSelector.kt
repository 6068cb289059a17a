/*
 * Applies language and quality-profile choices to a DefaultTrackSelector, building each change on
 * its current parameters so that other settings are kept. ProfileBitrate turns a profile into a
 * bitrate, which goes to the TrackBitrateLimiter. The limiter then calls back this class,
 * registered as its observer at construction, to write the video bitrate cap. When the tracks
 * change, the cap is lowered to the highest bitrate the stream offers.
 */
package com.beltera.player.v2.engine.trackselector

import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import javax.inject.Inject

class ProfileBasedTrackSelector @Inject constructor(
    private val defaultSelector: DefaultTrackSelector,
    private val profileBitrate: ProfileBitrate,
    private val trackBitrateLimiter: TrackBitrateLimiter
) : PlayerTrackSelector, VideoBitrateChangeObserver {

    override val trackSelector: DefaultTrackSelector
        get() = defaultSelector

    override fun setClosedCaptions(language: String?) {
        defaultSelector.setParameters(
            defaultSelector
                .buildUponParameters()
                .setPreferredTextLanguage(language)
                .build()
        )
    }

    override fun setAudioTrack(language: String?) {
        defaultSelector.setParameters(
            defaultSelector
                .buildUponParameters()
                .setPreferredAudioLanguage(language)
                .build()
        )
    }

    override fun onTracksChanged(tracks: Tracks) {
        updateBitrateOnTracksChanged(tracks)
    }

    override val maxVideoBitrate: Int
        get() {
            return getHighestAvailableBitrate(trackBitrateLimiter.maxBitrate)
        }

    override fun updateMaxProfile(profile: String?) {
        val bitrate = profileBitrate.getBitrate(profile)
        trackBitrateLimiter.updateMaxBitrate(bitrate)
    }

    override fun getProfile(bitrate: Int): String? {
        return profileBitrate.getProfile(bitrate)
    }

    override fun onMaxVideoBitrateChanged(maxVideoBitrate: Int) {
        defaultSelector.setParameters(
            defaultSelector
                .buildUponParameters()
                .setMaxVideoBitrate(maxVideoBitrate)
                .build()
        )
    }

    private fun updateBitrateOnTracksChanged(tracks: Tracks) {
        profileBitrate.updateGroups(tracks.groups)
        // Takes the highest known bitrate at or below the cap: tracks of 1M, 2M and 3M with a cap
        // of 2.5M give 2M.
        val maxAvailableBitrate = profileBitrate.getBitrate(trackBitrateLimiter.maxBitrate)
        // Null means no known track fits, so the parameters stay as they are.
        if (maxAvailableBitrate != null && defaultSelector.parameters.maxVideoBitrate != maxAvailableBitrate) {
            onMaxVideoBitrateChanged(maxAvailableBitrate)
        }
    }

    private fun getHighestAvailableBitrate(currentMaxBitrate: Int): Int {
        // Falls back to the cap itself when no known track fits, for example before any tracks
        // arrive.
        return profileBitrate.getBitrate(currentMaxBitrate) ?: currentMaxBitrate
    }

    init {
        trackBitrateLimiter.registerObserver(this)
    }
}
