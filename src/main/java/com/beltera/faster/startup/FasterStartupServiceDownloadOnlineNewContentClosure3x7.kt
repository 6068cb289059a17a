/*
 * Success callback for StartupData that marks USER_PROFILE ready in the logger and may advance the
 * loading state.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.logger.CachedLogger
import com.beltera.startup.api.model.StartupData
import io.reactivex.rxjava3.functions.Consumer

class FasterStartupServiceDownloadOnlineNewContentClosure3x7(
    private val logger: CachedLogger,
    private val service: FasterStartupService
) : Consumer<StartupData> {
    override fun accept(startupData: StartupData) {
        logger.markTaskReady(BackgroundRefreshTask.USER_PROFILE)
        // Outside faster-startup mode nothing is emitted to loadingTaskState.
        if (service.isFasterStartup) {
            service.loadingTaskState.onNext(TaskState.REFRESH_TASK_NEXT_STEP)
        }
    }
}
