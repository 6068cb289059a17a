/*
 * Declares the analytics operations a playback integration calls: one-time setup with a publisher
 * id and persistent labels, content and ad metadata, and notifications for play, pause, seek,
 * buffering, the DVR window and end of playback.
 */
package com.beltera.comscoreplaybackanalytics

interface ComscoreApi {

    fun initialize(publisherId: String, persistentLabels: Map<String, String>, applicationName: String, isDeveloperBuildType: Boolean)

    fun setMetadata(contentMetadata: ComscoreMetadata.Content)

    fun setAdMetadata(adMetadata: ComscoreMetadata.Ads)

    fun prepareContent()

    fun notifyPlay()

    fun notifyStartFromPosition(positionMs: Long)

    fun notifyPause()

    fun notifySeekStart()

    fun setDvrWindowLength(windowLength: Long)

    fun startFromDvrWindowOffset(offset: Long)

    fun notifyBufferingStarted()

    fun notifyBufferingCompleted()

    fun notifyEnd()
}
