package com.beltera.watchparty.api

interface WatchPartyAlertsSupportCheckerApi {

    /**
     * Capability check kept apart from the enabled flag in the alerts API.
     */
    val isFeatureSupported: Boolean
}
