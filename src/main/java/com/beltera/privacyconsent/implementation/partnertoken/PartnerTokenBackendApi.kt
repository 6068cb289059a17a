/*
 * Sends a partner-token request for a given endpoint, with an optional authorization header, and
 * returns the response as one Single.
 */
package com.beltera.privacyconsent.implementation.partnertoken

import com.beltera.privacyconsent.api.model.PartnerTokenResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface PartnerTokenBackendApi {
    fun obtainPartnerTokenPost(endpoint: Endpoint, authorizationHeader: String?): Single<PartnerTokenResponse>
}
