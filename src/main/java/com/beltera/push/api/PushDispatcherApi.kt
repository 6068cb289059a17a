/*
 * Contract for dispatching a raw Urban Airship PushMessage, unlike the typed PushDispatcher.
 */
package com.beltera.push.api

import com.urbanairship.push.PushMessage

interface PushDispatcherApi {
    fun dispatch(message: PushMessage)
}
