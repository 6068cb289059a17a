/*
 * Declares analytics hooks that report which kinds of data were found cached, with one flag for
 * each kind, and the reason a cache was invalidated, which may be null.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.data.CacheInvalidationReasons

interface FasterStartupAnalyticsSenderApi {

    fun onCachedObject(
        rails: Boolean,
        featureFlags: Boolean,
        userProfile: Boolean,
        startupResponse: Boolean,
        resourceStrings: Boolean
    )

    fun onCacheInvalidation(reason: CacheInvalidationReasons?)
}
