/*
 * Lets an Application bind the faster-startup Android service and keep the bound instance in
 * fasterStartupAndroidService.
 */
package com.beltera.faster.startup.application

import android.app.Application
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.FasterStartupRunServiceApi

interface FasterStartupApplication {
    fun androidApplication(): Application
    val fasterStartupRunService: FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>
    var fasterStartupAndroidService: FasterStartupAndroidServiceApi?

    fun onCreateFasterStartup() {
        // The property holds the service while it is connected and goes back to null on
        // disconnect, so callers must check it for null.
        fasterStartupRunService.bindService(
            onConnected = { fasterStartupAndroidService = it },
            onDisconnected = { fasterStartupAndroidService = null }
        )
    }
}
