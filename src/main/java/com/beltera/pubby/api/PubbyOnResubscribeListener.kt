/*
 * Single-method interface, so a lambda that returns a Completable can act as the listener.
 */
package com.beltera.pubby.api

import io.reactivex.rxjava3.core.Completable

fun interface PubbyOnResubscribeListener {
    fun onResubscribe(): Completable
}
