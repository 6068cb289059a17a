/*
 * Lets live pre-roll proceed by stream type: LIVE streams always pass, LINEAR streams pass only
 * behind a feature flag, and every other type fails.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType.LINEAR
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType.LIVE
import com.beltera.player.ads.preroll.LivePreRollFeatureVariablesApi
import javax.inject.Inject

class EventTypePreRollVerifiable @Inject constructor(
    private val livePreRollFeatureVariablesApi: LivePreRollFeatureVariablesApi,
) : PreRollVerifiable {

    /**
     * Since && binds tighter than ||, a LIVE stream passes regardless of the flag, while LINEAR
     * needs the flag text to read "true" in any letter case.
     */
    override fun verify(streamSpecification: StreamSpecification) =
        streamSpecification.streamType == LIVE ||
            livePreRollFeatureVariablesApi.livePrerollAdsLinearEnabled.toBoolean() &&
            streamSpecification.streamType == LINEAR
}
