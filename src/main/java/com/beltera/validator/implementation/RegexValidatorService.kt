/*
 * Validates user input against regular expressions held in the current session, looking each one
 * up by key on every call. Every public check goes through validateAgainstRegex, which rejects
 * empty input, fetches the pattern with getRegexp and matches it with validate.
 */
package com.beltera.validator.implementation

import com.beltera.session.api.SessionApi
import com.beltera.validator.api.RegexValidatorApi
import java.util.regex.Pattern
import javax.inject.Inject

class RegexValidatorService @Inject constructor(private val sessionApi: SessionApi) : RegexValidatorApi {

    /**
     * A blank name fails before any lookup; otherwise it must pass both the shared name pattern
     * and the first-name length pattern.
     */
    override fun isValidName(name: String) =
        name.isNotBlank() && validateAgainstRegex(name, "name") && validateAgainstRegex(name, "first-name-max-length")

    override fun isValidLastName(name: String) =
        name.isNotBlank() && validateAgainstRegex(name, "name") && validateAgainstRegex(name, "last-name-max-length")

    override fun isValidEmail(email: String) = validateAgainstRegex(email, "email")

    override fun isValidPassword(password: String): Boolean =
        validateAgainstRegex(password, "password")
                && validateAgainstRegex(password, "password-length-v2")
                && validateAgainstRegex(password, "password-required-chars-v2")

    override fun isValidPasswordAllowedChars(password: String): Boolean = validateAgainstRegex(password, "password")

    override fun isValidPasswordLength(password: String): Boolean = validateAgainstRegex(password, "password-length-v2")

    override fun isValidPasswordMinRequirements(password: String): Boolean =
        validateAgainstRegex(password, "password-required-chars-v2")

    fun validateAgainstRegex(value: String, regexKey: String): Boolean {
        if (value.isEmpty()) return false

        return validate(getRegexp(regexKey), value)

    }

    /**
     * find() succeeds on a match anywhere in the text, so the whole value is checked only when the
     * stored pattern is anchored. The pattern is compiled again on each call.
     */
    fun validate(expression: String, text: String) = Pattern.compile(expression).matcher(text).find()

    fun getRegexp(key: String): String {
        // The first session entry with a matching key wins; a missing key yields an empty pattern.
        val data = sessionApi.getSession().regularExpressions.find { it.key == key }
        return data?.pattern ?: ""
    }

}
