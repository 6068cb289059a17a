/*
 * Returns true exactly when the token extractor returns null, meaning no token is present.
 */
package com.beltera.homeofsport.domain

import com.beltera.session.api.token.TokenExtractorApi

import javax.inject.Inject

class IsOpenBrowseUseCase @Inject constructor(
    private val tokenExtractorApi: TokenExtractorApi
) {
    operator fun invoke() = tokenExtractorApi.extractToken() == null
}
