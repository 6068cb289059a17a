/*
 * Contract for fetching the raw translated strings response for an endpoint, language, region and
 * platform as a Single.
 */
package com.beltera.translatedstrings.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.translatedstrings.api.model.TranslatedStringsResponse

import io.reactivex.rxjava3.core.Single

interface TranslatedStringsServiceFeedApi {
    fun getTranslatedStrings(
        endpoint: Endpoint,
        languageCode: String,
        region: String,
        platform: String,
    ): Single<TranslatedStringsResponse>
}
