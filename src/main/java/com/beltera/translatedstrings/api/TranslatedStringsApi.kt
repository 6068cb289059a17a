/*
 * Contract for loading resource strings as Single results, either from cache or for a given
 * endpoint, language, region and platform.
 */
package com.beltera.translatedstrings.api

import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.translatedstrings.api.model.ResourceStrings

import io.reactivex.rxjava3.core.Single

interface TranslatedStringsApi {
    fun getCachedTranslatedStrings(): Single<ResourceStrings>
    fun getTranslatedStrings(endpoint: Endpoint, languageCode: String, region: String, platform: String): Single<ResourceStrings>
}
