/*
 * One pre-roll condition evaluated against a stream specification; true means it passes.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PreRollVerifiable {

    fun verify(streamSpecification: StreamSpecification): Boolean

}
