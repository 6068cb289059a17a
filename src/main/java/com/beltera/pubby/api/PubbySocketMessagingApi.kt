/*
 * Exposes socket status events and raw string messages as Flowable streams.
 */
package com.beltera.pubby.api

import io.reactivex.rxjava3.core.Flowable

interface PubbySocketMessagingApi {
    fun observeOnSocketStatus(): Flowable<PubbyEvent>
    fun observeOnSocketMessages(): Flowable<String>
}
