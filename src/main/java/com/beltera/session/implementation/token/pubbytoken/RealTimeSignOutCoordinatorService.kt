/*
 * Decides whether a raw socket message asks for an access token refresh by parsing it as a list of
 * simple pubby responses and looking for a room that starts with "user" and ends with
 * "refreshAccessToken". Malformed JSON, a null result or an empty list all yield false.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.beltera.session.api.pubbytoken.RealTimeSignOutCoordinatorApi
import com.beltera.session.implementation.user.UserEntitlementsCoordinatorService
import com.beltera.session.implementation.user.model.SimplePubbyResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import javax.inject.Inject

class RealTimeSignOutCoordinatorService @Inject constructor(
    val gson: Gson,
) : RealTimeSignOutCoordinatorApi {
    override fun shouldCallRefreshToken(
        message: String,
    ): Boolean {
        return try {
            val pubbyResponse: List<SimplePubbyResponse>? =
                gson.fromJson(message, UserEntitlementsCoordinatorService.TYPE_TOKEN)
            pubbyResponse
                ?.let {
                    // The room "user:refreshAccessToken" built by RefreshAccessTokenRoomBuilder
                    // passes both checks, while a null room fails the "== true" comparison.
                    if (it.isNotEmpty() && it.find { it.room?.startsWith("user") == true && it.room.endsWith("refreshAccessToken") } != null) {
                        true
                    } else false
                } ?: false
        } catch (e: JsonSyntaxException) {
            false
        }
    }
}
