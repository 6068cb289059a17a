/*
 * Reads the email and PAC string claims from a decoded JWT into an ExtractedPacToken.
 */
package com.beltera.splash.presenter

import com.auth0.android.jwt.JWT
import com.beltera.splash.presenter.model.ExtractedPacToken

internal object SplashScreenPresenterParseTokenClosure : (JWT) -> ExtractedPacToken {
    /**
     * When asString yields null for a claim, that field becomes an empty string, so neither field
     * is null.
     */
    override fun invoke(decoded: JWT): ExtractedPacToken =
        ExtractedPacToken(
            email = decoded.getClaim("email").asString() ?: "",
            pac = decoded.getClaim("PAC").asString() ?: ""
        )
}
