/*
 * Decides, for one stream specification, whether DAI live pre-roll applies to that stream's
 * fixture.
 */
package com.beltera.player.ads.daiads

import com.beltera.playback.api.exoplayer.StreamSpecification

interface DaiPreRollEnabledApi {
    fun isDaiLivePreRollEnabledFixturesToggleOn(streamSpecification: StreamSpecification): Boolean
}
