/*
 * Contract for fetching a rail's details from a preloaded rail id, returned as a Single.
 */
package com.beltera.rails.implementation.api.rail

import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.RailDetails
import io.reactivex.rxjava3.core.Single

interface RailBackendProxyApi {

    fun getRail(railId: PreloadedRailId): Single<RailDetails>
}
