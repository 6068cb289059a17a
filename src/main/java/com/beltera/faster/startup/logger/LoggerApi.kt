/*
 * Callback contract for reporting a background refresh task's outcome.
 */
package com.beltera.faster.startup.logger

import com.beltera.faster.startup.BackgroundRefreshTask

interface LoggerApi {
    fun markTaskReady(task: BackgroundRefreshTask)
    fun markAsFailed(task: BackgroundRefreshTask)
}
