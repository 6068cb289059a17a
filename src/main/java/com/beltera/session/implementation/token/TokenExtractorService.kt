/*
 * Reads the stored login data synchronously and parses its token on every call, keeping no cache.
 * Each result reflects what local preferences hold at that moment, and a null result comes
 * straight from the parser.
 */
package com.beltera.session.implementation.token

import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import javax.inject.Inject

/**
 * Internal service responsible for extracting data from the user token.
 */
internal class TokenExtractorService @Inject constructor(
        private val localPreferencesApi: LocalPreferencesApi,
        private val tokenParserApi: TokenParserApi
) : TokenExtractorApi {
    override fun extractToken(): ExtractedToken? {
        val loginData = localPreferencesApi.getLoginDataSynchronously()
        return tokenParserApi.parseToken(loginData.token)
    }
}
