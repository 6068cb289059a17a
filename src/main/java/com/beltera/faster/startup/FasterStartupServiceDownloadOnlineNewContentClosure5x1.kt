/*
 * Consumer that ignores the Boolean it gets and, only in faster-startup mode, emits
 * REFRESH_TASK_NEXT_STEP on the service's loading state.
 */
package com.beltera.faster.startup

import io.reactivex.rxjava3.functions.Consumer

class FasterStartupServiceDownloadOnlineNewContentClosure5x1(
    private val service: FasterStartupService
) : Consumer<Boolean> {
    override fun accept(railsLoaded: Boolean) {
        if (service.isFasterStartup) {
            service.loadingTaskState.onNext(TaskState.REFRESH_TASK_NEXT_STEP)
        }
    }
}
