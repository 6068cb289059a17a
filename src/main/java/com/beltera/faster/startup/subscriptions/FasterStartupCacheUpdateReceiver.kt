/*
 * Refresh progress and outcome callbacks, plus a tag that keys this receiver's shown-data record.
 */
package com.beltera.faster.startup.subscriptions

interface FasterStartupCacheUpdateReceiver {

    fun onRefreshTaskStarted(progress: Int)

    fun onRefreshTaskSuccess()

    fun onRefreshTaskFailed()

    fun tag(): String?
}
