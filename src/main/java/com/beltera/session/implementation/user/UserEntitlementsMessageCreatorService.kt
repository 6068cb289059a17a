/*
 * Builds the realtime messages for the entitlements channel. The authenticate message carries the
 * login token, and the subscribe and unsubscribe messages share one room definition. Its room name
 * "user:entitlements" passes the coordinator's prefix and suffix check.
 */
package com.beltera.session.implementation.user

import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyRoomData
import com.beltera.session.api.user.UserEntitlementsMessageCreatorApi
import com.beltera.usersession.api.model.LoginData

import javax.inject.Inject

class UserEntitlementsMessageCreatorService @Inject constructor() : UserEntitlementsMessageCreatorApi {

    override fun authenticate(loginData: LoginData): PubbyMessage = PubbyMessage.Authenticate(loginData.token)

    override fun subscribe(): PubbyMessage = PubbyMessage.Subscribe(createPubbyRoomData(), false)

    override fun unsubscribe(): PubbyMessage = PubbyMessage.Unsubscribe(createPubbyRoomData())

    /**
     * Returns a new instance on each call, with the same values for subscribe and unsubscribe.
     */
    private fun createPubbyRoomData(): PubbyRoomData = PubbyRoomData(room = "user:entitlements", prefix = "user")
}
