/*
 * Declares a single check of whether watch-party alerts are supported.
 */
package com.beltera.watchparty.api

interface WatchPartyAlertsSupportCheckerApi {

    fun isFeatureSupported(): Boolean
}
