/*
 * Process-wide holder whose appId can change only through setAppId, because the setter is private.
 */
package com.beltera.chromecast.api

/**
 * Holds the receiver application id chosen at startup, read when the cast context is created.
 */
object ChromecastAppIdProvider {
    var appId: String = ""
        private set

    fun setAppId(appId: String) {
        this.appId = appId
    }
}
