/*
 * Contract for cache invalidation; callers may omit the reason, which defaults to SIGN_OUT, and
 * the callback.
 */
package com.beltera.faster.startup.usecase

import com.beltera.faster.startup.data.CacheInvalidationReasons

interface InvalidateCacheUseCase {
    operator fun invoke(
        reason: CacheInvalidationReasons? = CacheInvalidationReasons.SIGN_OUT,
        onCacheClearedAction: () -> Unit = { /* do nothing */ }
    )
}
