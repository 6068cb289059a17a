/*
 * A user's standing in a room: blocked, suspended or unblocked.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class WatchPartyUserInRoomStateType {
    BLOCKED,
    SUSPENDED,
    UNBLOCKED;
}
