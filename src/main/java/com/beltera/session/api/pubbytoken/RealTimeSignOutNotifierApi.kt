/*
 * Subscribes with login data to real-time sign-out messages, or unsubscribes; as a
 * PubbyOnResubscribeListener it also receives resubscribe callbacks.
 */
package com.beltera.session.api.pubbytoken

import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.usersession.api.model.LoginData

interface RealTimeSignOutNotifierApi : PubbyOnResubscribeListener {

    fun subscribeToRealTimeSignOut(loginData: LoginData)

    fun unsubscribe()
}
