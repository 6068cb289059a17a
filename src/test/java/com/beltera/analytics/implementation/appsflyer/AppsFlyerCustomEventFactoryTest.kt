/*
 * Checks that AppsFlyerCustomEventFactory reads the viewer from the stored login at every create
 * call, with the sign-in builder as its only event builder.
 */
package com.beltera.analytics.implementation.appsflyer

import com.beltera.analytics.implementation.appsflyer.eventbuilders.SignInAppsFlyerCustomEventBuilder
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class AppsFlyerCustomEventFactoryTest {

    /**
     * The preferences reply reads this at each call, so changing it between creates changes the
     * login the factory sees.
     */
    private var storedToken = "token-1"
    private val factory = AppsFlyerCustomEventFactory(
        answering<LocalPreferencesApi>("getLoginDataSynchronously" to { _: Array<Any?> -> LoginData(storedToken) }),
        answering<TokenParserApi>("parseToken" to { args: Array<Any?> ->
            if (args[0] == "token-1") instanceWith<ExtractedToken>("viewerId" to "v-1", "userstatus" to AuthTokenUserStatus.ACTIVEPAID) else null
        }),
        setOf(SignInAppsFlyerCustomEventBuilder())
    )

    @Test
    fun `an event after logout carries no viewer of the earlier event`() {
        val signIn = mapOf("fa_event_action" to "successful_signin")
        assertEquals("v-1", factory.create("signin_result", signIn).single().eventParameters["viewer_id"])

        // The second event must carry null for both parameters; a factory that kept "v-1" from the
        // first create fails here.
        storedToken = ""
        assertEquals(mapOf("viewer_id" to null, "user_status" to null), factory.create("signin_result", signIn).single().eventParameters)
    }
}
