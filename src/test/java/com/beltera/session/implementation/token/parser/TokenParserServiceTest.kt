/*
 * Checks how TokenParserService reads JWT claims into an extracted token. Tokens are built
 * unsigned, with an "alg":"none" header, a JSON payload and an empty signature, so no key is
 * involved. The Robolectric runner supplies android.util.Base64 for the JVM test.
 */
package com.beltera.session.implementation.token.parser

import android.util.Base64
import com.beltera.session.api.token.model.Claim
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenParserServiceTest {

    private val parser = TokenParserService(UserEntitlementsConverter())

    private fun unsignedToken(payload: String): String {
        // JWT segments are URL-safe base64 without padding, and NO_WRAP keeps line breaks out of
        // the encoded text.
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        fun encode(json: String) = Base64.encodeToString(json.toByteArray(), flags)
        // The trailing dot leaves the third, signature segment empty.
        return encode("""{"alg":"none","typ":"JWT"}""") + "." + encode(payload) + "."
    }

    @Test
    fun `the claims of an unsigned token become the extracted token`() {
        // exp is written as epoch seconds for the local time in the system zone, and the assertion
        // below expects the same local time back, so the parser converts in that zone too.
        val exp = LocalDateTime.of(2027, 1, 1, 12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val token = unsignedToken(
            """{"user":"viewer@example.com","viewerId":"v-1","userstatus":"ActivePaid","exp":$exp,""" +
                """"country":"de","productStatus":{"DAZN":"ActivePaid","NFL":"Expired","LigaSegunda":"Expired",""" +
                """"FIBA":"Expired","PGA":"Expired","RallyTV":"Expired","TennisTV":"Expired"},"vip":true}"""
        )

        val extracted = parser.parseToken(token)!!

        assertEquals("viewer@example.com", extracted.user)
        assertEquals("v-1", extracted.viewerId)
        assertEquals(AuthTokenUserStatus.ACTIVEPAID, extracted.userstatus)
        assertEquals(LocalDateTime.of(2027, 1, 1, 12, 0), extracted.exp)
        assertEquals("de", extracted.country)
        // Each product in productStatus maps to its own field and status, and products are read
        // independently of one another.
        assertEquals(AuthTokenUserStatus.ACTIVEPAID, extracted.productStatus.dazn)
        assertEquals(AuthTokenUserStatus.EXPIRED, extracted.productStatus.nfl)
        assertTrue(extracted.isVip)
        assertFalse(extracted.isPurchasable)
    }

    @Test
    fun `a malformed token gives null, a missing claim its default`() {
        val token = unsignedToken("""{"user":"viewer@example.com"}""")

        // Text that is not a token gives null from both methods rather than an exception.
        assertNull(parser.parseToken("not a token"))
        assertNull(parser.getTokenAttributeByKey("not a token", Claim.USER))
        // A claim missing from a readable token gives an empty string, while a missing token gives
        // null.
        assertEquals("", parser.getTokenAttributeByKey(token, Claim.PRODUCT))
        assertEquals("viewer@example.com", parser.getTokenAttributeByKey(token, Claim.USER))
        // No expiry claim: the token counts as expiring now, not as valid forever.
        assertFalse(parser.parseToken(token)!!.exp.isAfter(LocalDateTime.now()))
    }
}
