/*
 * Fetches a Docomo pin from the remote source and wraps it in a sign-in screen model whose texts
 * all come from the translated-strings service. It can then exchange that pin for an auth token.
 * Both requests use the same endpoint from the endpoint provider and identify the device by its
 * UUID from the environment API. The model also carries fixed attempts and delay values alongside
 * the pin, for the caller to use when requesting the token.
 */
package com.beltera.tvapp.data.docomosignin.repository

import com.beltera.environment.api.EnvironmentApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.data.source.docomosignin.DocomoPinPairDataSource
import com.beltera.tvapp.data.source.model.docomosignin.DocomoPinPairBody
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoPinExpiredException
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel
import com.beltera.tvapp.truedomain.docomosignin.repository.DocomoPinPairRepository
import javax.inject.Inject

class DocomoPinPairRemoteRepository @Inject constructor(
    private val endpointDataSource: EndpointProviderApi,
    private val docomoPinPairDataSource: DocomoPinPairDataSource,
    private val environmentApi: EnvironmentApi,
    private val translatedStringResourceService: TranslatedStringsResourceApi,
) : DocomoPinPairRepository {

    /**
     * These values are only copied into each DocomoSignInModel, and this repository never retries
     * or waits on its own.
     */
    companion object {
        const val ATTEMPTS = 15
        const val DELAY = 20
    }

    override suspend fun getDocomoPin(): DocomoSignInModel {
        val rawData = docomoPinPairDataSource.getPin(
            getDocomoPinPairEndpoint(),
            docomoPinPairBody(),
        )
        // A missing pin in the response becomes an empty string, so the model is still built
        // without a pin.
        return DocomoSignInModel(
            title = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_header),
            headToText = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_one),
            website = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_url),
            enterPinText = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_two),
            pinCodeText = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_pin),
            pin = rawData.pin.orEmpty(),
            goBackText = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_three),
            backButtonText = translatedStringResourceService.getString(TranslatedStringsKeys.pinAndPair_text_androidtv_back),
            attempts = ATTEMPTS,
            delay = DELAY,

            pinExpiredErrorHeader = translatedStringResourceService.getString(TranslatedStringsKeys.error_10042_header),
            pinExpiredErrorBody = translatedStringResourceService.getString(TranslatedStringsKeys.error_10042),
            pinExpiredErrorButton = translatedStringResourceService.getString(TranslatedStringsKeys.error_10042_primaryButton),
        )
    }

    /**
     * Nothing in this body throws DocomoPinExpiredException directly, so it can only surface from
     * the calls made below.
     */
    @Throws(DocomoPinExpiredException::class)
    override suspend fun getDocomoPinPairToken(pin: String): String? {
        val deviceUuid: String = environmentApi.deviceUuid
        // Unlike the pin request, the token request passes the pin and device UUID as separate
        // arguments, not as a DocomoPinPairBody, and does not send the platform.
        val rawData = docomoPinPairDataSource.getToken(
            getDocomoPinPairEndpoint(),
            pin,
            deviceUuid,
        )
        // Returns null if the response, its authToken or the token is missing, so callers must
        // handle null as no token.
        return rawData?.authToken?.token
    }

    /**
     * Device UUID and platform are read at each call, so the body reflects the environment at
     * request time.
     */
    private fun docomoPinPairBody() = DocomoPinPairBody(
        deviceId = environmentApi.deviceUuid,
        platform = environmentApi.platform,
    )

    /**
     * The endpoint is looked up on every request rather than being stored when the repository is
     * constructed.
     */
    private fun getDocomoPinPairEndpoint(): Endpoint = endpointDataSource[Endpoints.DOCOMO_PIN_PAIR]
}
