/*
 * Produces a random token of one to six lowercase hex digits, with no zero padding.
 */
package com.beltera.playback.analytics.implementation.session

import javax.inject.Inject

class RandomGenerator @Inject constructor() {

    fun generateRandomId(): String {
        return Math.floor(Math.random() * 0xFFFFFF).toInt().toString(16)
    }
}
