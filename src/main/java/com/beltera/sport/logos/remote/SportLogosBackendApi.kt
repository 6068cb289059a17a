/*
 * Declares the request for a logo set by country and type, with optional size, image type and
 * effect filters, answered as one response.
 */
package com.beltera.sport.logos.remote

import com.beltera.sport.logos.model.SportLogosResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface SportLogosBackendApi {

    fun getLogos(
        endpoint: Endpoint,
        country: String,
        type: String,
        typeId: String?,
        width: Int?,
        height: Int?,
        imageType: String?,
        effect: String?
    ): Single<SportLogosResponse>
}
