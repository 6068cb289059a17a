/*
 * Error callback that marks BackgroundRefreshTask.USER_PROFILE as failed; the Throwable itself is
 * not logged or rethrown.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.logger.CachedLogger
import io.reactivex.rxjava3.functions.Consumer

class FasterStartupServiceDownloadOnlineNewContentClosure3x8(
    private val logger: CachedLogger
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logger.markAsFailed(BackgroundRefreshTask.USER_PROFILE)
    }
}
