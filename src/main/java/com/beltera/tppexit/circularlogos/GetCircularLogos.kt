/*
 * Fetches circular logo URLs for the user's content-locale country from the landing-page content
 * proxy endpoint.
 */
package com.beltera.tppexit.circularlogos

import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tppexit.model.ThreePPExitCircleLogoPojo
import javax.inject.Inject

internal class GetCircularLogos @Inject constructor(
    private val threePPExitLandingPageService: ThreePPExitLandingPageBackendApi,
    private val localeApi: LocaleApi,
    private val endpointProviderApi: EndpointProviderApi,
) : GetCircularLogosUseCase {

    /**
     * Any request error becomes an empty list, so callers get no logos rather than an exception.
     * The call blocks until the Single completes, then keeps only each logo's url.
     */
    override suspend operator fun invoke(): List<String> {
        return threePPExitLandingPageService.getCircleLogos(
            endpoint = endpointProviderApi.get(Endpoints.LP_CONTENT_PROXY),
            region = localeApi.getContentLocale().country
        )
            .onErrorReturn { emptyList() }
            .blockingGet()
            .map(ThreePPExitCircleLogoPojo::url)
    }
}
