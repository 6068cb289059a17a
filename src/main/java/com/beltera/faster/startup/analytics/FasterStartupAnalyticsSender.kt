/*
 * Forwards faster-startup analytics events to MobileAnalyticsSender, first turning this module's
 * CacheInvalidationReasons into the analytics library's CacheInvalidationReason.
 */
package com.beltera.faster.startup.analytics

import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import com.beltera.faster.startup.data.CacheInvalidationReasons
import com.beltera.mobile.analytics.CacheInvalidationReason
import com.beltera.mobile.analytics.MobileAnalyticsSender
import javax.inject.Inject

class FasterStartupAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : FasterStartupAnalyticsSenderApi {

    override fun onCacheInvalidation(reason: CacheInvalidationReasons?) {
        // A null reason sends nothing; otherwise the reason is mapped and reported, so an
        // invalidation without a cause is dropped.
        reason?.toAnalyticsFragment()?.run { mobileAnalyticsSender.onCacheInvalidation(this) }
    }

    override fun onCachedObject(
        rails: Boolean,
        featureFlags: Boolean,
        userProfile: Boolean,
        startupResponse: Boolean,
        resourceStrings: Boolean
    ) {
        // Each flag is passed through unchanged and in the same order to onCachedObjects.
        mobileAnalyticsSender.onCachedObjects(rails, featureFlags, userProfile, startupResponse, resourceStrings)
    }

    /**
     * Maps values one to one by name; the when has no else branch, so a new
     * CacheInvalidationReasons value needs a case here before the code compiles.
     */
    fun CacheInvalidationReasons.toAnalyticsFragment(): CacheInvalidationReason = when (this) {
        CacheInvalidationReasons.APP_UPGRADE -> CacheInvalidationReason.APP_UPGRADE
        CacheInvalidationReasons.SIGN_OUT -> CacheInvalidationReason.SIGN_OUT
        CacheInvalidationReasons.CACHE_TTL_EXCEEDED -> CacheInvalidationReason.CACHE_TTL_EXCEEDED
        CacheInvalidationReasons.LANGUAGE_CHANGE -> CacheInvalidationReason.LANGUAGE_CHANGE
        CacheInvalidationReasons.CACHE_FLAG_DISABLED -> CacheInvalidationReason.CACHE_FLAG_DISABLED
        CacheInvalidationReasons.COUNTRY_CHANGE -> CacheInvalidationReason.COUNTRY_CHANGE
    }
}
