/*
 * Callback pair for time bar refreshes, with a separate Nielsen-specific update.
 */
package com.beltera.playback.api.exoplayer

interface TimeBarUpdateListener {
    fun onTimeBarUpdate()
    fun onNielsenTimeBarUpdate()
}
