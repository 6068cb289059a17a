/*
 * Checks shouldCallRefreshToken against socket message lists. An entry for the refresh-token room
 * anywhere in the list gives true. A list with only other rooms, an empty list and text that is
 * not JSON give false rather than an error.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which Pubby socket message asks the app to refresh its token (and so learn of a sign-out elsewhere). */
class RealTimeSignOutCoordinatorServiceTest {

    @Test
    fun `only a message to a user's refresh-token room calls for a refresh`() {
        val coordinator = RealTimeSignOutCoordinatorService(Gson())

        assertEquals(
            listOf(true, false, false, false),
            listOf(
                """[{"room":"user:entitlements"},{"room":"user:refreshAccessToken","id":"1"}]""",
                """[{"room":"user:entitlements"}]""",
                "[]",
                "not json",
            ).map(coordinator::shouldCallRefreshToken),
        )
    }
}
