/*
 * Finds the format of the first representation in a DASH period whose DRM init data carries scheme
 * data for the injected API's scheme UUID; load only delegates to getFormat.
 */
package com.beltera.player.drmlicensecache.service

import com.beltera.drm.api.DrmApi
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.dash.manifest.Period
import javax.inject.Inject

class FormatLoader @Inject constructor(drmApi: DrmApi) {

    /**
     * The UUID is read once, at construction, and reused for every lookup.
     */
    @Suppress("DEPRECATION")
    private val drmUuId = drmApi.drmSchemeUuid

    fun load(period: Period): Format? {
        return getFormat(period)
    }

    fun getFormat(period: Period): Format? {
        period.adaptationSets.forEach {
            it.representations.forEach { representation ->
                val drmInitData = representation.format.drmInitData

                // Representations with no DRM init data are skipped.
                if (drmInitData != null) {
                    for (i in 0 until drmInitData.schemeDataCount) {
                        val schemeData = drmInitData[i]
                        if (schemeData.matches(drmUuId)) {
                            // This return inside the inline forEach lambdas leaves getFormat
                            // itself, so the first match wins, in adaptation-set order and then
                            // representation order.
                            return representation.format
                        }
                    }
                }
            }
        }

        return null
    }
}
