/*
 * RxJava Predicate that passes a TrackSelectionResult only when its origin equals
 * TrackSelectorOrigin.CHROMECAST, so results from every other origin are filtered out.
 */
package com.beltera.chromecast.implementation.presenter

import com.beltera.trackselector.TrackSelectionResult
import com.beltera.trackselector.TrackSelectorOrigin
import io.reactivex.rxjava3.functions.Predicate

internal object MiniPlayerPresenterScheduleTrackSelectionsClosure : Predicate<TrackSelectionResult> {
    override fun test(trackSelectionResult: TrackSelectionResult) = trackSelectionResult.origin == TrackSelectorOrigin.CHROMECAST
}
