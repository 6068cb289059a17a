/*
 * VOD pre-roll check that defers to PlayedPreRollApi.shouldShowPreroll with the whole stream
 * specification, the same call PlayedPreRollVerifiable makes.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.PlayedPreRollApi
import javax.inject.Inject

class PlayedVodPreRollVerifiable @Inject constructor(
    private val playedPreRollApi: PlayedPreRollApi,
) : VodPreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        playedPreRollApi.shouldShowPreroll(streamSpecification)
}
