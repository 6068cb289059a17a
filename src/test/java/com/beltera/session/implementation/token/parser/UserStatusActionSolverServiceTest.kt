/*
 * Checks how UserStatusActionSolverService maps the main product status in a token to an action,
 * using a real parser. tokenWith builds an unsigned token with a user claim followed by any given
 * claims. solve puts one status on the first product key and marks every other product expired.
 */
package com.beltera.session.implementation.token.parser

import android.util.Base64
import com.beltera.session.api.token.parser.UserStatusActionSolverApi.OutputAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserStatusActionSolverServiceTest {

    private val solver = UserStatusActionSolverService(TokenParserService(UserEntitlementsConverter()))

    private fun tokenWith(claims: String): String {
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        fun encode(json: String) = Base64.encodeToString(json.toByteArray(), flags)
        // The extra claims are placed right after the user claim, so any non-empty text passed
        // here must begin with a comma.
        return encode("""{"alg":"none"}""") + "." + encode("""{"user":"u"$claims}""") + "."
    }

    private fun solve(dazn: String) = solver.solve(tokenWith(
        ""","productStatus":{"DAZN":"$dazn","NFL":"Expired","LigaSegunda":"Expired","FIBA":"Expired","PGA":"Expired","RallyTV":"Expired","TennisTV":"Expired"}"""
    ))

    @Test
    fun `each DAZN status leads to its action`() {
        // Paid and free-trial statuses both pass forward normally.
        assertEquals(OutputAction.PASS_FORWARD_NORMAL, solve("ActivePaid"))
        assertEquals(OutputAction.PASS_FORWARD_NORMAL, solve("FreeTrial"))
        assertEquals(OutputAction.PASS_FORWARD_ACTIVE_GRACE, solve("ActiveGrace"))
        assertEquals(OutputAction.PAUSED, solve("Paused"))
        assertEquals(OutputAction.PARTIAL, solve("Partial"))
        assertEquals(OutputAction.FROZEN, solve("Frozen"))
        // ExpiredMarketing leads to the same action as Frozen.
        assertEquals(OutputAction.FROZEN, solve("ExpiredMarketing"))
        assertEquals(OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT, solve("Blocked"))
        // An unknown status leads to the same action as Blocked rather than failing.
        assertEquals(OutputAction.ERROR_CONTACT_TECHNICAL_SUPPORT, solve("SomethingNew"))
    }

    @Test
    fun `no token, an unreadable one or one without a DAZN status is no token`() {
        // No token, an unreadable token and a token without product statuses all give the no-token
        // action.
        assertEquals(OutputAction.ERROR_NO_TOKEN, solver.solve(null))
        assertEquals(OutputAction.ERROR_NO_TOKEN, solver.solve("not a token"))
        assertEquals(OutputAction.ERROR_NO_TOKEN, solver.solve(tokenWith("")))
    }
}
