/*
 * Gives the player its connection-support problem URL by reading a translated string instead of a
 * hard-coded address.
 */
package com.beltera.connectionsupporttool

import com.beltera.playerconnectionsupport.ConnectionSupportUrlProvider
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class TranslatedStringConnectionSupportUrlProvider @Inject constructor(
    private val translatedStringsResourceApi: TranslatedStringsResourceApi
) : ConnectionSupportUrlProvider {

    /**
     * The string is looked up on each call rather than cached, so every call goes back to the
     * resource API.
     */
    override fun provideUrl(): String {
        return translatedStringsResourceApi.getString(TranslatedStringsKeys.mobile_connections_support_problem_url)
    }
}
