/*
 * Lets callers report a WatchPartyError without any access to its stream.
 */
package com.beltera.watchparty.implementation.messenger.service

import com.beltera.watchparty.api.model.WatchPartyError

interface WatchPartyErrorsApi {
    fun addError(error: WatchPartyError)
}
