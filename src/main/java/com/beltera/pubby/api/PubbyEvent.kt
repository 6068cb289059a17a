/*
 * Models socket lifecycle states as singleton objects, plus an Error case that carries its
 * Throwable.
 */
package com.beltera.pubby.api

sealed class PubbyEvent {
    object Connect : PubbyEvent()
    object Connecting : PubbyEvent()
    object Connected : PubbyEvent()
    object Disconnect : PubbyEvent()
    object Disconnecting : PubbyEvent()
    object Disconnected : PubbyEvent()
    data class Error(val throwable: Throwable) : PubbyEvent()
}
