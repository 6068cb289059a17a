/*
 * Forwards each published billing status into a PublishRelay. Only subscribers attached before
 * publish is called receive it, since the relay neither buffers nor replays earlier statuses.
 */
package com.beltera.payments.implementation.statusdispatcher

import com.beltera.payments.api.BillingStatusDispatcher
import com.beltera.payments.api.model.BillingStatus
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject

class BillingStatusDispatcherImplementation @Inject constructor() : BillingStatusDispatcher {

	override val relay = PublishRelay.create<BillingStatus>()

	override fun publish(event: BillingStatus) {
		relay.accept(event)
	}
}
