/*
 * Checks shouldTriggerTokenRenewal against socket message lists. An entry for the entitlements
 * room anywhere in the list gives true. A list with only the refresh-token room, an empty list and
 * text that is not JSON give false rather than an error.
 */
package com.beltera.session.implementation.user

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which Pubby socket message tells the app that its user's entitlements changed (a purchase elsewhere). */
class UserEntitlementsCoordinatorServiceTest {

    @Test
    fun `only a message to a user's entitlements room calls for a token renewal`() {
        val coordinator = UserEntitlementsCoordinatorService(Gson())

        assertEquals(
            listOf(true, false, false, false),
            listOf(
                """[{"room":"user:refreshAccessToken"},{"room":"user:entitlements","id":"1"}]""",
                """[{"room":"user:refreshAccessToken"}]""",
                "[]",
                "not json",
            ).map(coordinator::shouldTriggerTokenRenewal),
        )
    }
}
