/*
 * RxJava mapping function that pairs a playback response, fixed at construction, with the origin
 * manifest data emitted later.
 */
package com.beltera.player.presenter

import com.beltera.core.Optional
import com.beltera.playback.api.exoplayer.OriginManifestData
import com.beltera.playback.api.model.PlaybackResponse
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

internal class PlaybackPresenterInitializePlaybackClosure2x1(private val playbackResponse: PlaybackResponse): Function<Optional<OriginManifestData>, Pair<PlaybackResponse, Optional<OriginManifestData>>> {
    /**
     * The Optional goes into the pair as received, so an empty manifest still yields a pair.
     */
    override fun apply(originManifestData: Optional<OriginManifestData>) = Pair(playbackResponse, originManifestData)
}
