/*
 * Implements the logos backend on top of DynamicUrlService, so each request can target the base
 * URL carried by its endpoint.
 */
package com.beltera.tppexit.circularlogos

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tppexit.model.ThreePPExitCircleLogoPojo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class ThreePPExitLandingPageServices @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<ThreePPExitLandingPageRetrofitApi>(client), ThreePPExitLandingPageBackendApi {

    override fun getCircleLogos(endpoint: Endpoint, region: String): Single<List<ThreePPExitCircleLogoPojo>> {
        // The endpoint's path fills the {path} segment, and the region becomes the country query
        // parameter.
        return restAdapter(endpoint.baseUrl)
            .getRegionLogo(endpoint.path, region)
    }

    /**
     * Supplies the Retrofit interface class to the base service.
     */
    override fun getGenericParameter() = ThreePPExitLandingPageRetrofitApi::class.java

}
