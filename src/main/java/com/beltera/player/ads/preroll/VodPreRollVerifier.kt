/*
 * Decides whether a VOD stream may show pre-roll ads by running each injected VodPreRollVerifiable
 * against its stream specification and logging every verdict.
 */
package com.beltera.player.ads.preroll

import com.beltera.extensions.log
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.verification.VodPreRollVerifiable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VodPreRollVerifier @Inject constructor(
    private val verifiableSet: @JvmSuppressWildcards Set<VodPreRollVerifiable>,
) {

    /**
     * Because all stops at the first false, later checks are neither run nor logged, and an empty
     * set yields true.
     */
    fun shouldPlayPreRollAds(streamSpecification: StreamSpecification) = verifiableSet.all { verifiable ->
        verifiable.verify(streamSpecification).also {
            log("Can ${streamSpecification.assetId} have ads ${verifiable::class.simpleName}? $it")
        }
    }
}
