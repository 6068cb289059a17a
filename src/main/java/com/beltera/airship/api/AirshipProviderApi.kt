/*
 * Starts Airship from a labelled context and returns the UAirship instance, possibly null.
 */
package com.beltera.airship.api

import com.urbanairship.UAirship

interface AirshipProviderApi {

    enum class InitializationContext {
        APPLICATION,
        SPLASH,
        TOKEN
    }

    fun initialize(context: InitializationContext)
    fun getInstance(): UAirship?
}
