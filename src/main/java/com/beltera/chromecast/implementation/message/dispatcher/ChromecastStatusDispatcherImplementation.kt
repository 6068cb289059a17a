/*
 * Forwards each published status straight onto a PublishRelay without filtering or storing it, so
 * subscribers that join later miss earlier statuses.
 */
package com.beltera.chromecast.implementation.message.dispatcher

import com.beltera.chromecast.api.message.ChromecastStatus
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import javax.inject.Inject

class ChromecastStatusDispatcherImplementation @Inject constructor() : ChromecastStatusDispatcher {

    private var statusRelay: PublishRelay<ChromecastStatus> = PublishRelay.create()
    override fun publish(status: ChromecastStatus) {
        statusRelay.accept(status)
    }

    override fun getRelay(): Relay<ChromecastStatus> = statusRelay
}
