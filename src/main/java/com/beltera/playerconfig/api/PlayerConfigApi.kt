/*
 * Read-only player settings for the current device: decoder choice, bitrate name and download
 * toggle.
 */
package com.beltera.playerconfig.api

interface PlayerConfigApi {
    fun useUnsecureDecoder(): Boolean
    fun getBitrateName(): String
    fun getDownloadToggleStatusForCurrentDevice(): Boolean
}
