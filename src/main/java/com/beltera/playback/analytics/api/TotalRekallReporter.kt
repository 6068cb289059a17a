/*
 * Reporter contract: createSession takes asset metadata and returns a string, report sends events,
 * endSession closes.
 */
package com.beltera.playback.analytics.api

interface TotalRekallReporter {

    fun createSession(assetMetadata: AssetMetadata): String

    fun report(event: Event)

    fun endSession()

    fun isSessionCreated(): Boolean

    fun getActiveSessionId(): String

}
