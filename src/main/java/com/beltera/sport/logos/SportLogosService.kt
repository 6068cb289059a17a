/*
 * Fetches logo sets from the sports logo backend and converts them to LogoSet lists. Each request
 * targets the SPOLO endpoint and the content-locale country, asks for webp images, and passes
 * through the optional type id, size and image effect. Errors given to the supplier are reported
 * to mobile analytics and replaced with a response that has null data. The converter turns that
 * into an empty list, so the Single emits an empty list instead of failing.
 */
package com.beltera.sport.logos

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.images.api.ImageEffect
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.scheduler.onDAZNErrorReturn
import com.beltera.session.api.locale.LocaleApi
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.sport.logos.model.SportLogosResponse
import com.beltera.sport.logos.remote.SportLogosBackendApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SportLogosService @Inject constructor(
    private val sportLogosBackendApi: SportLogosBackendApi,
    private val localeApi: LocaleApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val responseConverter: SportLogosResponseConverter,
    private val errorHandlerApi: ErrorHandlerApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
) : SportLogosApi {

    /**
     * Endpoint and country are read through their getters when getLogoSets is called, not when the
     * Single is subscribed, so a later locale or endpoint change needs a new call.
     */
    override fun getLogoSets(
        type: LogoType,
        typeId: String?,
        width: Int?,
        height: Int?,
        imageEffect: ImageEffect?
    ): Single<List<LogoSet>> =
        sportLogosBackendApi.getLogos(endpoint, country, type.value, typeId, width, height, "webp", imageEffect?.value)
            .onDAZNErrorReturn(
                apiErrorHandler = errorHandlerApi,
                service = BackendService.SportsLogoService,
                supplier = {
                    with(it.errorMessage.errorCode) {
                        mobileAnalyticsSender.onError(rawServiceCode(), rawResponseCode(), rawResponseStatusCode())
                    }
                    SportLogosResponse(null)
                }
            )
            .map(responseConverter::convert)

    private val endpoint: Endpoint
        get() = endpointProviderApi[Endpoints.SPOLO]

    private val country
        get() = localeApi.getContentLocale().country
}
