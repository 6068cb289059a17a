/*
 * Produces a Dispatcher, letting implementations pick which kind on each call.
 */
package com.beltera.playback.analytics.implementation.dispatcher

interface DispatcherFactory {

    fun create(): Dispatcher
}
