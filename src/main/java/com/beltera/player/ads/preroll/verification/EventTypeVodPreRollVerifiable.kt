package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.playback.api.exoplayer.StreamSpecification.StreamType.VOD
import javax.inject.Inject

/**
 * Limits VOD pre-roll to streams whose type is VOD.
 */
class EventTypeVodPreRollVerifiable @Inject constructor() : VodPreRollVerifiable {

    /**
     * Any other stream type, such as LIVE or LINEAR, fails this check.
     */
    override fun verify(streamSpecification: StreamSpecification) =
        streamSpecification.streamType == VOD
}
