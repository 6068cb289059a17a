package com.beltera.chromecast.api

/**
 * Holds the Chromecast receiver application id chosen at launch, for the cast session to read.
 */
object ChromecastAppIdProvider {

    var appId: String? = null
        private set

    fun setAppId(id: String) {
        appId = id
    }
}
