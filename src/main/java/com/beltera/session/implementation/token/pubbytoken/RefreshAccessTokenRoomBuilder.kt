/*
 * Builds the pubby messages for the refresh-access-token room. Authenticate carries the login
 * token, while subscribe (with dump off) and unsubscribe target identical room data, so an
 * unsubscribe always leaves the room that subscribe joined.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData
import com.beltera.session.api.pubbytoken.RefreshAccessTokenRoomBuilderApi
import com.beltera.usersession.api.model.LoginData

import javax.inject.Inject

class RefreshAccessTokenRoomBuilder @Inject constructor() : RefreshAccessTokenRoomBuilderApi {

    override fun authenticate(loginData: LoginData): PubbyMessage =
        PubbyMessage.Authenticate(loginData.token)

    override fun subscribe(): PubbyMessage =
        PubbyMessage.Subscribe(pubbyRoomData = createRoomName(), dump = false)

    override fun unsubscribe(): PubbyMessage =
        PubbyMessage.Unsubscribe(pubbyRoomData = createRoomName())

    /**
     * This room name passes the coordinator's "user" prefix and "refreshAccessToken" suffix check.
     */
    private fun createRoomName(): PubbyRoomData =
        PubbyRoomData(
            "user:refreshAccessToken",
            "user"
        )
}
