/*
 * Checks SignUpFormValidator's field, form and password rules, and SignUpErrorMapper. The regex
 * validator is faked with simple rules: names are letters only, an e-mail contains "@", and a
 * password has at least eight characters, no space and a digit. With those rules fixed, the
 * outcomes show how the validator itself combines the checks.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.model.ResponseError
import com.beltera.fake
import com.beltera.signup.implementation.payments.presentation.signup.errors.FieldError
import com.beltera.signup.implementation.payments.presentation.signup.errors.SignUpDAZNError
import com.beltera.signup.implementation.payments.presentation.signup.mappers.SignUpErrorMapper
import com.beltera.validator.api.RegexValidatorApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpFormValidatorTest {

    /**
     * The three password rules are separate functions so that isValidPassword can be exactly their
     * conjunction and agree with the single checks.
     */
    private val length: (List<Any?>) -> Any? = { (it[0] as String).length >= 8 }
    private val chars: (List<Any?>) -> Any? = { ' ' !in it[0] as String }
    private val digit: (List<Any?>) -> Any? = { (it[0] as String).any(Char::isDigit) }
    private val validator = SignUpFormValidator(
        fake<RegexValidatorApi>(
            "isValidName" to { (it[0] as String).all(Char::isLetter) },
            "isValidLastName" to { (it[0] as String).all(Char::isLetter) },
            "isValidEmail" to { "@" in it[0] as String },
            "isValidPasswordLength" to length,
            "isValidPasswordAllowedChars" to chars,
            "isValidPasswordMinRequirements" to digit,
            "isValidPassword" to { length(it) == true && chars(it) == true && digit(it) == true },
        )
    )

    @Test
    fun `a form is valid when every field is and the password repeats exactly and holds no name or e-mail`() {
        assertTrue(validator.isValidForm("Ann", "Lee", "ann.l@x.com", "Secret123", "Secret123"))
        // A repeat that differs only in case fails, so the passwords are compared
        // case-sensitively.
        assertFalse(validator.isValidForm("Ann", "Lee", "ann.l@x.com", "Secret123", "secret123"))
        // "xANNx1234" holds the first name in another case and fails, so the name check ignores
        // case.
        assertFalse(validator.isValidForm("Ann", "Lee", "ann.l@x.com", "xANNx1234", "xANNx1234"))
        // "MyMail1234" holds the e-mail's local part "mail" and fails, though it passes every fake
        // rule.
        assertFalse(validator.isValidForm("Ann", "Lee", "mail@x.com", "MyMail1234", "MyMail1234"))
        // The redesigned form repeats the e-mail instead of the password, and a repeat that
        // differs fails.
        assertTrue(validator.isValidRedesignedForm("Ann", "Lee", "ann.l@x.com", "ann.l@x.com", "Secret123"))
        assertFalse(validator.isValidRedesignedForm("Ann", "Lee", "ann.l@x.com", "ann@x.com", "Secret123"))
    }

    @Test
    fun `the first failing password rule is the reason`() {
        // "a b" also has a space and no digit, yet length is reported. The rules are tried in the
        // order length, allowed characters, minimum requirements, then name or e-mail.
        assertEquals(PasswordInvalidReason.PASSWORD_LENGTH, validator.getPasswordInvalidReason("Ann", "Lee", "a@x.com", "a b"))
        // Nine characters with a space pass length and fail the allowed characters rule.
        assertEquals(PasswordInvalidReason.PASSWORD_ALLOWED_CHARS, validator.getPasswordInvalidReason("Ann", "Lee", "a@x.com", "abc def 1"))
        assertEquals(PasswordInvalidReason.PASSWORD_MIN_REQUIREMENTS, validator.getPasswordInvalidReason("Ann", "Lee", "a@x.com", "abcdefgh"))
        // "LEE12345" passes every fake rule but holds the last name, which is reported as the
        // e-mail-restricted reason.
        assertEquals(PasswordInvalidReason.PASSWORD_EMAIL_RESTRICTED, validator.getPasswordInvalidReason("Ann", "Lee", "a@x.com", "LEE12345"))
        // A password that breaks no rule gives UNKNOWN.
        assertEquals(PasswordInvalidReason.UNKNOWN, validator.getPasswordInvalidReason("Ann", "Lee", "b@x.com", "Secret123"))
    }

    @Test
    fun `untouched fields show no error and a mismatch shows only once both fields are filled`() {
        // Empty fields count as valid, so untouched fields show no error.
        assertTrue(validator.isEmptyOrValidName("") && validator.isEmptyOrValidEmail("") && validator.isEmptyOrValidPassword("", "", "", ""))
        assertFalse(validator.isEmptyOrValidName("Ann1"))
        // "short1" has only six characters.
        assertFalse(validator.isEmptyOrValidPassword("", "", "", "short1"))
        assertTrue(validator.isEmptyOrValidPassword("", "", "", "Secret123"))
        // An empty re-entry shows no mismatch yet, while a different non-empty one does.
        assertTrue(validator.isEmptyOrValidReEnteredPassword("Secret123", ""))
        assertFalse(validator.isEmptyOrValidReEnteredPassword("Secret123", "Secret12"))
        assertFalse(validator.isEmptyOrValidReEnteredEmail("a@x.com", "b@x.com"))
    }

    @Test
    fun `sign-up errors map by code, an invalid input by its first field error`() {
        val mapper = SignUpErrorMapper()
        val invalid = SignUpDAZNError.INVALID_INPUT_PARAMETERS.code

        // For invalid input the first field error decides, so RestrictedPassword wins over the
        // format error after it.
        assertEquals(FieldError.RESTRICTED_PASSWORD, mapper.map(ResponseError(invalid, listOf("RestrictedPassword", "InvalidPasswordFormat"))))
        assertEquals(FieldError.INVALID_PASSWORD_FORMAT, mapper.map(ResponseError(invalid, listOf("InvalidPasswordFormat"))))
        // An unknown field error and an unknown code both map to the generic error.
        assertEquals(GenericDAZNError, mapper.map(ResponseError(invalid, listOf("EmailTaken"))))
        assertEquals(SignUpDAZNError.ACCOUNT_ALREADY_EXISTS, mapper.map(ResponseError(SignUpDAZNError.ACCOUNT_ALREADY_EXISTS.code)))
        assertEquals(GenericDAZNError, mapper.map(ResponseError("99999")))
    }
}
