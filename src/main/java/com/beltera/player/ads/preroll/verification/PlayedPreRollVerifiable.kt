/*
 * Live pre-roll check that defers to PlayedPreRollApi.shouldShowPreroll with the whole stream
 * specification, the same call PlayedVodPreRollVerifiable makes.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.PlayedPreRollApi
import javax.inject.Inject

class PlayedPreRollVerifiable @Inject constructor(
    private val playedPreRollApi: PlayedPreRollApi,
) : PreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        playedPreRollApi.shouldShowPreroll(streamSpecification)
}
