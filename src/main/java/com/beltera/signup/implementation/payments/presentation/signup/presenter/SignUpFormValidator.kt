/*
 * Checks sign-up form fields through the regex validator API plus two local rules. The password
 * must not contain the first name, last name or email local part, ignoring case, and paired fields
 * must be equal. Full-form checks require every field to be valid. The isEmptyOrValid methods
 * accept empty input, giving field-by-field feedback while the user is typing.
 * getPasswordInvalidReason reports which password rule fails first.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_ALLOWED_CHARS
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_EMAIL_RESTRICTED
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_LENGTH
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.PASSWORD_MIN_REQUIREMENTS
import com.beltera.signup.implementation.payments.presentation.signup.presenter.PasswordInvalidReason.UNKNOWN
import com.beltera.validator.api.RegexValidatorApi
import javax.inject.Inject

internal class SignUpFormValidator @Inject constructor(
    private val regexValidatorApi: RegexValidatorApi
) : SignUpFormValidatorApi {

    override fun isValidForm(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        reenterPassword: String
    ): Boolean {
        // The checks short-circuit, so a failing first name skips all later checks.
        return regexValidatorApi.isValidName(firstName)
            && regexValidatorApi.isValidLastName(lastName)
            && regexValidatorApi.isValidEmail(email)
            && regexValidatorApi.isValidPassword(password)
            && isNotRestrictedPassword(firstName, lastName, email, password)
            && areFieldsTheSame(password, reenterPassword)
    }

    override fun getPasswordInvalidReason(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
    ): PasswordInvalidReason {
        // The order sets priority: a password that is both too short and contains the email
        // reports PASSWORD_LENGTH. UNKNOWN is returned when all four checks pass.
        return when {
            !regexValidatorApi.isValidPasswordLength(password) -> PASSWORD_LENGTH
            !regexValidatorApi.isValidPasswordAllowedChars(password) -> PASSWORD_ALLOWED_CHARS
            !regexValidatorApi.isValidPasswordMinRequirements(password) -> PASSWORD_MIN_REQUIREMENTS
            !isNotRestrictedPassword(firstName, lastName, email, password) -> PASSWORD_EMAIL_RESTRICTED
            else -> UNKNOWN
        }
    }

    override fun isEmptyOrValidName(name: String): Boolean {
        return name.isEmpty() || regexValidatorApi.isValidName(name)
    }

    override fun isEmptyOrValidLastName(lastName: String): Boolean {
        return lastName.isEmpty() || regexValidatorApi.isValidLastName(lastName)
    }

    override fun isEmptyOrValidEmail(email: String): Boolean {
        return email.isEmpty() || regexValidatorApi.isValidEmail(email)
    }

    override fun isEmptyOrValidPassword(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Boolean {
        // && binds tighter than ||. So an empty password passes, and a non-empty one must both
        // match the regex and avoid the names and email.
        return password.isEmpty() || regexValidatorApi.isValidPassword(password)
            && isNotRestrictedPassword(
            firstName,
            lastName,
            email,
            password
        )
    }

    override fun isEmptyOrValidReEnteredPassword(password: String, reEnteredPassword: String): Boolean {
        // A mismatch is reported only once both fields hold text.
        return password.isEmpty() || reEnteredPassword.isEmpty() || areFieldsTheSame(
            password,
            reEnteredPassword
        )
    }

    override fun isEmptyOrValidReEnteredEmail(email: String, reEnteredEmail: String): Boolean {
        return email.isEmpty() || reEnteredEmail.isEmpty() || areFieldsTheSame(email, reEnteredEmail)
    }

    /**
     * Works like isValidForm, but for the form that asks for the email twice. Here the emails must
     * match, and no password confirmation is checked.
     */
    override fun isValidRedesignedForm(
        firstName: String,
        lastName: String,
        email: String,
        reenterEmail: String,
        password: String
    ): Boolean {
        return regexValidatorApi.isValidName(firstName)
            && regexValidatorApi.isValidLastName(lastName)
            && regexValidatorApi.isValidEmail(email)
            && regexValidatorApi.isValidPassword(password)
            && isNotRestrictedPassword(firstName, lastName, email, password)
            && areFieldsTheSame(email, reenterEmail)
    }

    private fun areFieldsTheSame(
        firstField: String,
        secondField: String
    ) = firstField == secondField

    /**
     * This is a case-insensitive substring check: with first name "Anna", the password "xANNAx1!"
     * is restricted. Empty names are skipped because every string contains the empty string.
     */
    private fun isNotRestrictedPassword(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Boolean {
        val isFirstNameEmbedded =
            password.contains(firstName, true) && firstName.isNotEmpty()
        val isLastNameEmbedded =
            password.contains(lastName, true) && lastName.isNotEmpty()
        val emailPart = email.split("@").first()
        val isEmailEmbedded =
            password.contains(emailPart, true) && email.isNotEmpty()
        return !isFirstNameEmbedded && !isLastNameEmbedded && !isEmailEmbedded
    }
}
