/*
 * Contract for fetching the prototype rail's details from a given endpoint as a Single.
 */
package com.beltera.rails.implementation.api.prototype

import com.beltera.rails.api.model.RailDetails
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface PrototypeRailBackendApi {

    fun getPrototypeRail(endpoint: Endpoint): Single<RailDetails>
}
