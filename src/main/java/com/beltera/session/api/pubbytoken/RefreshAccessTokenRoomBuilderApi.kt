/*
 * Builds the Pubby messages that authenticate with login data and that subscribe to or unsubscribe
 * from the refresh-token room.
 */
package com.beltera.session.api.pubbytoken

import com.beltera.pubby.api.PubbyMessage
import com.beltera.usersession.api.model.LoginData

interface RefreshAccessTokenRoomBuilderApi {
    fun authenticate(loginData: LoginData): PubbyMessage
    fun subscribe(): PubbyMessage
    fun unsubscribe(): PubbyMessage
}
