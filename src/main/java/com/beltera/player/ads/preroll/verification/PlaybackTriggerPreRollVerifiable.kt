/*
 * Rejects live pre-roll for streams started by autoplay, while every other PlaybackTrigger value
 * passes.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.tile.api.model.PlaybackTrigger
import javax.inject.Inject

class PlaybackTriggerPreRollVerifiable @Inject constructor() : PreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        streamSpecification.trigger != PlaybackTrigger.AUTOPLAY
}
