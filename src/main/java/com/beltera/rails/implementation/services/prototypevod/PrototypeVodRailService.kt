/*
 * Fetches the prototype rail from the backend endpoint resolved for PROTOTYPE_RAIL. It converts
 * the rail at position 1 and overwrites its id with the fixed prototype name. Failures are routed
 * through the injected error handler and mapper.
 */
package com.beltera.rails.implementation.services.prototypevod

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.implementation.api.prototype.PrototypeRailBackendApi
import com.beltera.rails.implementation.services.prototypevod.converter.PrototypeRailConverter
import com.beltera.scheduler.withErrorHandling
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PrototypeVodRailService @Inject constructor(
    private val prototypeRailBackendApi: PrototypeRailBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val railConverter: PrototypeRailConverter,
    private val apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
) : PrototypeVodRailApi {

    companion object {
        const val PROTOTYPE_RAIL_NAME = "prototypevod"
    }

    override fun getRail(): Single<RailOfTiles> {
        // The id is replaced after conversion, so PrototypeRailContentVerifier, which compares ids
        // with PROTOTYPE_RAIL_NAME, recognises this rail whatever id the backend sent.
        return prototypeRailBackendApi.getPrototypeRail(endpointProviderApi.get(Endpoints.PROTOTYPE_RAIL))
            .map { railConverter.convert(it, position = 1).copy(id = PROTOTYPE_RAIL_NAME) }
            .withErrorHandling(apiErrorHandler, errorMapper)
    }
}
