/*
 * Decides whether a live stream may get pre-roll ads by running every injected check against the
 * stream specification.
 */
package com.beltera.player.ads.preroll

import com.beltera.extensions.log
import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.preroll.verification.PreRollVerifiable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LivePreRollVerifier @Inject constructor(
    private val verifiableSet: Set<@JvmSuppressWildcards PreRollVerifiable>,
) {

    /**
     * all stops at the first false, so later checks are neither run nor logged, and an empty set
     * yields true.
     */
    fun shouldPlayPreRollAds(streamSpecification: StreamSpecification): Boolean = verifiableSet.all { verifiable ->
        verifiable.verify(streamSpecification).also { result ->
            log("Can ${streamSpecification.assetId} have ads ${verifiable::class.simpleName}? $result")
        }
    }

}
