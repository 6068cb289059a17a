/*
 * Function object that turns a track info into an AudioTrack through asAudioTrack.
 */
package com.beltera.trackselector

object TrackSelectorServiceOnPlayerTracksChangeAudioClosure : (TrackSelectorService.TrackInfo) -> AudioTrack {

    override operator fun invoke(buildTracks: TrackSelectorService.TrackInfo): AudioTrack {
        return buildTracks.asAudioTrack()
    }

}
