/*
 * Player commands for the receiver; DaznChromecast implements them by sending typed messages
 * serialised to JSON.
 */
package com.beltera.chromecast.api

/**
 * Commands sent to the cast receiver. Positions are in seconds.
 */
interface ChromecastSender {
    fun playVideo()
    fun pauseVideo()
    fun rewindVideo(position: Number)
    fun setClosedCaptions(language: String?)
    fun setAudioTrack(language: String)
}
