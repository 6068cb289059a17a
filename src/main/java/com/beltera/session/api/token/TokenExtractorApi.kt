/*
 * Extracts an ExtractedToken, returning null when none is available.
 */
package com.beltera.session.api.token

import com.beltera.session.api.token.model.ExtractedToken

interface TokenExtractorApi {

    fun extractToken(): ExtractedToken?
}
