/*
 * Exposes a single call that asks for Airship messages to be displayed.
 */
package com.beltera.airship.api.service

interface AirshipMessagesApi {
    fun displayMessages()
}
