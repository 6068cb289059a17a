/*
 * Two singleton error kinds, so a when over this type can be exhaustive.
 */
package com.beltera.watchparty.api.model

sealed class WatchPartyError {
    object RtcNetworkDisconnectionError: WatchPartyError()
    object OperationError: WatchPartyError()
}
