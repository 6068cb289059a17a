/*
 * Possible room states, kept by @Keep so code shrinking does not rename or remove them.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyRoomState {
    INIT,
    OPEN,
    CLOSE,
    UNKNOWN
}
