package com.beltera.playback.api

/**
 * Every member returns a String; only the vendor has a default.
 */
interface PlayerInfo {

    /**
     * Return a playerVendor used (ex: Open Source).
     */
    fun getPlayerVendor(): String = "Open Source"

    /**
     * Return a playerName used (ex: ExoPlayer, VideoView, Video.js, Theoplayer).
     */
    fun getPlayerName(): String

    /**
     * Return playerVersion used
     */
    fun getPlayerVersion(): String

    /*
     * Return valid known streaming protocol (RTMP, HLS, MPEG-DASH).
     */
    fun getStreamingProtocol(): String

    /**
     * Return player application type used (ex: Embedded, Native, Browser App, WebApp, Desktop App, etc).
     */
    fun getAppType(): String
}
