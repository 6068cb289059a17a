/*
 * Mutable per-device player settings; the two lateinit strings throw if read before being
 * assigned.
 */
package com.beltera.playerconfig.implementation

class PlayerConfig {
    lateinit var deviceFingerprintInLowerCase: String
    var useUnsecureDecoder: Boolean = false
    lateinit var maxBitrateName: String
    var downloadsEnabled: Boolean = false
}
