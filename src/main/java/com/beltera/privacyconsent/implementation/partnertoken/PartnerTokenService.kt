/*
 * Fetches a partner token: it resolves the PARTNER_TOKEN endpoint from the endpoint provider and
 * sends it through the backend API, with the stored login token as the Authorization header.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.preferences.LocalPreferences
import com.beltera.privacyconsent.api.PartnerTokenApi
import com.beltera.privacyconsent.api.model.PartnerTokenResponse
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class PartnerTokenService @Inject constructor(
    private val partnerTokenBackendApi: PartnerTokenBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val localPreferences: LocalPreferences
) : PartnerTokenApi {

    fun getOffersBaseUrl(): Endpoint = endpointProviderApi.get(Endpoints.PARTNER_TOKEN)

    override fun getToken(): Single<PartnerTokenResponse> {
        // The endpoint and the login data are both read when getToken is called, not when the
        // Single is subscribed, and the token is passed unchanged.
        return partnerTokenBackendApi.obtainPartnerTokenPost(
            endpoint = getOffersBaseUrl(),
            authorizationHeader = localPreferences.getLoginDataSynchronously().token
        )
    }
}
