/*
 * Reads the viewer id out of a user token and sets it as the analytics user id. If parsing yields
 * null or no viewer id, nothing is called, so any earlier user id stays in place.
 */
package com.beltera.analytics.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.UpdateAnalyticsUserIdUseCase
import com.beltera.session.api.token.parser.TokenParserApi

import javax.inject.Inject

class UpdateAnalyticsUserId @Inject constructor(
    private val tokenParserApi: TokenParserApi,
    private val analyticsApi: AnalyticsApi
) : UpdateAnalyticsUserIdUseCase {

    override fun invoke(userToken: String) {
        val userId = tokenParserApi.parseToken(userToken)?.viewerId
        userId?.let { analyticsApi.setUserId(userId) }
    }
}
