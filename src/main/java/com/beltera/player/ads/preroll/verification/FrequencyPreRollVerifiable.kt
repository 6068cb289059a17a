/*
 * Hands the live pre-roll frequency-capping decision to
 * LivePreRollFrequencyCappingApi.shouldPlayPreRoll, ignoring the stream specification, so its
 * answer comes wholly from that API.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.LivePreRollFrequencyCappingApi
import javax.inject.Inject

class FrequencyPreRollVerifiable @Inject constructor(
    private val livePreRollFrequencyCappingApi: LivePreRollFrequencyCappingApi,
) : PreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        livePreRollFrequencyCappingApi.shouldPlayPreRoll()
}
