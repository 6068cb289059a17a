/*
 * Abstracts fetching circular logo models for an endpoint and region as a Single.
 */
package com.beltera.tppexit.circularlogos

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tppexit.model.ThreePPExitCircleLogoPojo
import io.reactivex.rxjava3.core.Single

interface ThreePPExitLandingPageBackendApi {

    fun getCircleLogos(endpoint: Endpoint, region: String): Single<List<ThreePPExitCircleLogoPojo>>
}
