/*
 * Blocks live pre-roll whenever the stream is opened to jump to a key moment.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification
import javax.inject.Inject

class KeyMomentPushPreRollVerifiable @Inject constructor() : PreRollVerifiable {

    override fun verify(streamSpecification: StreamSpecification) =
        !streamSpecification.shouldGoToKeyMoment
}
