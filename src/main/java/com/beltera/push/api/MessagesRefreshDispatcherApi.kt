/*
 * Declares a push dispatcher for MessagesRefresh pushes that also exposes a stream of Boolean
 * refresh signals.
 */
package com.beltera.push.api

import com.beltera.push.api.model.messages.MessagesRefresh
import io.reactivex.rxjava3.core.Flowable

interface MessagesRefreshDispatcherApi : PushDispatcher<MessagesRefresh> {
    fun observeOnRefresh(): Flowable<Boolean>
}
