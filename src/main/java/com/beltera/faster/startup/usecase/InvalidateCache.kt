/*
 * Clears the faster-startup service cache and then reports the invalidation reason to analytics,
 * with the whole chain run through the application scheduler. The caller's callback is the only
 * result it hands back, and it fires once the chain ends.
 */
package com.beltera.faster.startup.usecase

import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.data.CacheInvalidationReasons
import com.beltera.scheduler.ApplicationScheduler

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class InvalidateCache @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val fasterStartupAnalyticsSenderApi: FasterStartupAnalyticsSenderApi,
    private val fasterStartupService: FasterStartupAndroidServiceApi
) : InvalidateCacheUseCase {

    override fun invoke(reason: CacheInvalidationReasons?, onCacheClearedAction: () -> Unit) =
        with(scheduler) {
            // The success handler and the error handler both call onCacheClearedAction, so the
            // caller is notified even when clearing the cache or sending analytics fails.
            schedule(
                fasterStartupService.clearCache()
                    .flatMap {
                        // Analytics runs only after clearCache emits; if clearCache errors, the
                        // analytics call is skipped.
                        Single.fromCallable {
                            fasterStartupAnalyticsSenderApi.onCacheInvalidation(reason)
                        }
                    },
                { onCacheClearedAction.invoke() },
                { onCacheClearedAction.invoke() },
                this@InvalidateCache
            )
        }
}
