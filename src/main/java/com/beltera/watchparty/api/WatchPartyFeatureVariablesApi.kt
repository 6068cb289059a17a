/*
 * Declares two feature switches, one for standalone mode and one for the concurrency error screen.
 */
package com.beltera.watchparty.api

interface WatchPartyFeatureVariablesApi {
    val standaloneEnabled: Boolean
    val concurrencyErrorScreenEnabled: Boolean
}
