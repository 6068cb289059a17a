/*
 * Lists the endpoint keys whose request speeds are reported, here only RESOURCE_STRINGS.
 */
package com.beltera.networkquality.implementation.request

import com.beltera.startup.api.endpoint.Endpoints
import javax.inject.Inject

class MonitoredEndpointsProvider @Inject constructor() {
    val endpoints = setOf(
        Endpoints.RESOURCE_STRINGS
    )
}
