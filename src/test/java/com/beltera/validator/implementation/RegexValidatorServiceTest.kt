/*
 * Builds RegexValidatorService over a session stub answering fixed startup data, so each validator
 * meets only the keyed patterns listed here.
 */
package com.beltera.validator.implementation

import com.beltera.session.api.SessionApi
import com.beltera.startup.api.model.RegularExpressionData
import com.beltera.startup.api.model.StartupData
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import org.junit.Assert.assertEquals
import org.junit.Test

class RegexValidatorServiceTest {

    /**
     * email has two patterns; the e-mail test passes only if the second, ^x$, is not applied,
     * since it would reject every address shown.
     */
    private val startup = instanceWith<StartupData>("regularExpressions" to listOf(
        "email" to "^[^@\\s]+@[^@\\s]+\\.[a-z]{2,}$", "email" to "^x$", "name" to "^[A-Za-z ]+$", "first-name-max-length" to "^.{1,5}$",
        "last-name-max-length" to "^.{1,9}$", "password" to "^[A-Za-z0-9!]+$", "password-length-v2" to "^.{8,}$", "password-required-chars-v2" to "[0-9]"
    ).map { (key, pattern) -> RegularExpressionData(key, pattern, null) })
    private val validator = RegexValidatorService(answering<SessionApi>("getSession" to startup))

    @Test
    fun `an e-mail matches the first pattern of its key, empty input never`() {
        assertEquals(listOf(true, false, false), listOf("viewer@example.com", "viewer@example", "").map(validator::isValidEmail))
    }

    @Test
    fun `names must be non-blank, match the name pattern and their own length pattern`() {
        // Annabel's 7 characters exceed first-name-max-length's 1 to 5; three spaces match the
        // name pattern, so blank input is refused apart from the patterns; An7a fails on the
        // digit.
        assertEquals(listOf(true, false, false, false), listOf("Anna", "Annabel", "   ", "An7a").map(validator::isValidName))
        // last-name-max-length allows up to 9 characters.
        assertEquals(true, validator.isValidLastName("Annabel"))
    }

    @Test
    fun `a password must pass allowed characters, length and required characters`() {
        // secret12? fails on the question mark, sec123 is under 8 characters, and secretpass lacks
        // a digit.
        assertEquals(listOf(true, false, false, false), listOf("secret123", "secret12?", "sec123", "secretpass").map(validator::isValidPassword))
        assertEquals(listOf(true, false, false), listOf("secret123", "sec123", "secretpass").map { validator.isValidPasswordLength(it) && validator.isValidPasswordMinRequirements(it) })
    }
}
