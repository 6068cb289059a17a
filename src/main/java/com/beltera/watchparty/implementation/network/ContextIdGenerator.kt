/*
 * Makes a new random UUID string on every call, which the network calls send as the X-Context-ID
 * header.
 */
package com.beltera.watchparty.implementation.network

import java.util.UUID
import javax.inject.Inject

class ContextIdGenerator @Inject constructor() {

    fun generate(): String = UUID.randomUUID().toString()
}
