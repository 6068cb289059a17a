/*
 * Inserts targeting segments into an ad unit id string. It builds the segments from broadcast
 * country, sport id, competition id and content type, skipping any that are null or empty. It puts
 * them in front of each "/Mobile" in the id, so an id without "/Mobile" is returned unchanged.
 */
package com.beltera.player.ads.pause

import com.beltera.playback.api.exoplayer.StreamSpecification
import com.beltera.player.ads.AdsTargetingAndReportingCommonValuesProviderApi
import javax.inject.Inject

class PauseAdsUnitIdModifier @Inject constructor(private val commonValuesProvider: AdsTargetingAndReportingCommonValuesProviderApi) {

    companion object {
        private const val MOBILE = "Mobile"
    }

    fun insertPathParameters(
        unitId: String,
        streamSpecification: StreamSpecification
    ): String = unitId.addPathParameters(streamSpecification)

    // Places the targeting path segments right before the "/Mobile" segment
    private fun String.addPathParameters(streamSpecification: StreamSpecification): String {
        val mobilePathParam = MOBILE.toPathParam()
        val pathParams = commonValuesProvider.getBroadcastCountry().toPathParam() +
            commonValuesProvider.getSportId(streamSpecification).toPathParam() +
            commonValuesProvider.getCompetitionId(streamSpecification).toPathParam() +
            commonValuesProvider.getContentType(streamSpecification).toPathParam()
        // For example, "/123/app/Mobile" with country "GB", a null sport, competition "c1" and
        // type "live" becomes "/123/app/GB/c1/live/Mobile". String.replace changes every
        // occurrence.
        return this.replace(mobilePathParam, "$pathParams$mobilePathParam")
    }

    private fun String?.toPathParam() = if (this.isNullOrEmpty()) "" else "/${this}"
}
