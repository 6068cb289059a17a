package com.beltera.session.api.user

import com.beltera.pubby.api.PubbyMessage
import com.beltera.usersession.api.model.LoginData

/**
 * The [UserEntitlementsMessageCreatorApi] makes it possible to create correctly encoded commands which can
 * be sent to the [com.beltera.pubby.api.PubbyApi] to manage subscriptions to user entitlement changes.
 */
interface UserEntitlementsMessageCreatorApi {

    /**
     * Builds the authentication command from the login data; it is meant to be sent before
     * subscribe.
     */
    fun authenticate(loginData: LoginData): PubbyMessage
    /**
     * Builds commands that carry no user data, so they can be made at any time.
     */
    fun subscribe(): PubbyMessage
    fun unsubscribe(): PubbyMessage
}
