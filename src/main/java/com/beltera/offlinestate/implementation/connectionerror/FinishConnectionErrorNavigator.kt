package com.beltera.offlinestate.implementation.connectionerror

/**
 * Navigation used by the connection error screen for moving to another screen.
 */
interface FinishConnectionErrorNavigator {

    /**
     * Opens the downloads screen.
     */
    fun openDownloads()
}
