/*
 * Single-method callback used to request a manifest switch for an ad stream.
 */
package com.beltera.playback.api.exoplayer

interface SwitchManifestListener {
    fun onSwitchManifestForAdStream()
}
