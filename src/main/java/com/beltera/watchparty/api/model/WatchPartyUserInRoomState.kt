/*
 * Empty marker interface kept by @Keep; it declares no members for implementers.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
interface WatchPartyUserInRoomState {
}
