/*
 * Gate for live pre-roll plays: shouldPlayPreRoll answers synchronously, while init, markAsPlayed
 * and onPreRollCompleted run as Completables.
 */
package com.beltera.player.ads.preroll

import com.beltera.playback.api.exoplayer.StreamSpecification
import io.reactivex.rxjava3.core.Completable

interface LivePreRollFrequencyCappingApi {

    fun init(): Completable

    fun shouldPlayPreRoll(): Boolean

    fun markAsPlayed(streamSpecification: StreamSpecification, playTimeMs: Long): Completable

    fun onPreRollCompleted(): Completable
}
