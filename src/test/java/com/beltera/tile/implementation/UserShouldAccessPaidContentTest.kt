/*
 * Runs UserShouldAccessPaidContent against a real token parser fed a hand-built token. It decides
 * whether a tile may open from the user's product statuses, entitlement ids and the partial-users
 * catalogue flag.
 */
package com.beltera.tile.implementation

import android.util.Base64
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.session.implementation.token.parser.TokenParserService
import com.beltera.session.implementation.token.parser.UserEntitlementsConverter
import com.beltera.testing.answering
import com.beltera.tile.api.model.Tile
import com.beltera.usersession.api.model.LoginData
import com.beltera.variables.api.CommonVariableApi
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rule the tiles' lock and the player's paywall rest on. */
@RunWith(RobolectricTestRunner::class)
class UserShouldAccessPaidContentTest {

    /**
     * Every product status other than DAZN and FIBA is Expired, so only those two can grant
     * access.
     */
    private fun useCase(dazn: String, fiba: String = "Expired", entitlements: List<String> = emptyList(), partialUsers: Boolean = false): UserShouldAccessPaidContent {
        // Each token segment is Base64url without padding or line breaks, the encoding JWT
        // segments use.
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        fun encode(json: String) = Base64.encodeToString(json.toByteArray(), flags)
        // The ids are quoted and comma-joined into the JSON array, so no entitlements give an
        // empty array.
        val sets = entitlements.joinToString(",") { "\"$it\"" }
        // The token is header, payload and an empty signature joined by dots; the header only
        // names alg none, so all data sits in the payload.
        val token = encode("""{"alg":"none"}""") + "." + encode(
            """{"user":"u","productStatus":{"DAZN":"$dazn","NFL":"Expired","LigaSegunda":"Expired","FIBA":"$fiba",""" +
                """"PGA":"Expired","RallyTV":"Expired","TennisTV":"Expired"},"entitlements":{"entitlementSets":[{"id":"s","entitlements":[$sets]}]}}"""
        ) + "."
        return UserShouldAccessPaidContent(
            TokenParserService(UserEntitlementsConverter()),
            answering<LocalPreferencesApi>("getLoginDataSynchronously" to LoginData(token)),
            answering<PlaybackAvailabilityApi>(
                "getPlaybackForPartialUsersCatalogAvailability" to if (partialUsers) Availability.Available else Availability.NotAvailable()
            ),
            answering<CommonVariableApi>("getString" to { args: Array<Any?> -> (args[1] as FeaturevisorFeatureVariable).key })
        )
    }

    private fun tile(vararg entitlementIds: String) = Tile.empty().copy(entitlementIds = entitlementIds.toList())

    @Test
    fun `an active DAZN status opens only tiles whose entitlements the user holds`() {
        // An ActivePaid DAZN status opens a tile only when the user holds its entitlement id, and
        // Expired opens nothing even with a match.
        assertTrue(useCase("ActivePaid", entitlements = listOf("ent_dazn")).execute(tile("ent_dazn")))
        assertFalse(useCase("ActivePaid", entitlements = listOf("ent_dazn")).execute(tile("ent_other")))
        assertFalse(useCase("Expired", entitlements = listOf("ent_dazn")).execute(tile("ent_dazn")))
    }

    @Test
    fun `partial users open tiles without entitlements when the catalogue allows them`() {
        // A Partial status with no entitlements opens an entitlement-free tile only while the
        // partial-users catalogue is Available.
        assertTrue(useCase("Partial", partialUsers = true).execute(tile()))
        assertFalse(useCase("Partial", partialUsers = false).execute(tile()))
    }

    @Test
    fun `an active product status opens that product's tiles by the entitlement id of its own variable`() {
        val fibaTile = tile("f_fiba_entitlements")

        // An ActivePaid FIBA status opens the FIBA tile even with DAZN Expired; with FIBA Expired
        // as well, the tile stays locked.
        assertTrue(useCase("Expired", fiba = "ActivePaid", entitlements = listOf("f_fiba_entitlements")).execute(fibaTile))
        assertFalse(useCase("Expired", fiba = "Expired", entitlements = listOf("f_fiba_entitlements")).execute(fibaTile))
    }
}
