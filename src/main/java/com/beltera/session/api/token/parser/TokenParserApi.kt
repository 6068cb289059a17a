/*
 * Declares parsing of a raw token string into an optional ExtractedToken and lookup of one claim's
 * value as an optional string.
 */
package com.beltera.session.api.token.parser

import com.beltera.session.api.token.model.Claim
import com.beltera.session.api.token.model.ExtractedToken

interface TokenParserApi {
    fun parseToken(token: String): ExtractedToken?
    fun getTokenAttributeByKey(token: String, claim: Claim): String?
}
