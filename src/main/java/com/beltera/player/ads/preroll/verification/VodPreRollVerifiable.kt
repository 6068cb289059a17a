/*
 * One VOD pre-roll condition; VodPreRollVerifier requires every injected implementation to return
 * true.
 */
package com.beltera.player.ads.preroll.verification

import com.beltera.playback.api.exoplayer.StreamSpecification

interface VodPreRollVerifiable {

    fun verify(streamSpecification: StreamSpecification): Boolean

}
