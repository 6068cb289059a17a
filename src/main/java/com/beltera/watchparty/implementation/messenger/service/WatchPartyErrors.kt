/*
 * Forwards each reported WatchPartyError into a PublishRelay, and subscribers to errors only see
 * errors added after they subscribe.
 */
package com.beltera.watchparty.implementation.messenger.service

import com.beltera.watchparty.api.model.WatchPartyError
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject

class WatchPartyErrors @Inject constructor() : WatchPartyErrorsApi {
    val errors: PublishRelay<WatchPartyError> = PublishRelay.create()

    override fun addError(error: WatchPartyError) = errors.accept(error)
}
