/*
 * Records each background refresh task's outcome in a concurrent map (true when ready, false when
 * failed) and logs that outcome with the logger's name under a fixed tag.
 */
package com.beltera.faster.startup.logger

import com.beltera.extensions.log
import com.beltera.faster.startup.BackgroundRefreshTask
import java.util.concurrent.ConcurrentHashMap

class CachedLogger(private val name: String) : LoggerApi {

    private val mapOfTasks: ConcurrentHashMap<BackgroundRefreshTask, Boolean> = ConcurrentHashMap()

    override fun markTaskReady(task: BackgroundRefreshTask) {
         mapOfTasks[task] = true
        log("$name ready: ${task.name}", tag = "TAG-cached")
    }
    override fun markAsFailed(task: BackgroundRefreshTask) {
        log("$name failed: ${task.name}", tag = "TAG-cached")
        mapOfTasks[task] = false
    }
}
