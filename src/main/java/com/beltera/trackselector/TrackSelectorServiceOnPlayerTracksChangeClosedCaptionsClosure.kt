/*
 * Function object that turns a track info into a ClosedCaptionTrack by calling
 * asClosedCaptionTrack.
 */
package com.beltera.trackselector

object TrackSelectorServiceOnPlayerTracksChangeClosedCaptionsClosure : (TrackSelectorService.TrackInfo) -> ClosedCaptionTrack {

    override operator fun invoke(buildTracks: TrackSelectorService.TrackInfo): ClosedCaptionTrack {
        return buildTracks.asClosedCaptionTrack()
    }

}
