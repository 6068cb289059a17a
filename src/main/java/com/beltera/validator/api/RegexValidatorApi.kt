/*
 * Declares yes/no checks for first names, last names, emails and passwords. The password check is
 * also offered as three separate parts that can be tested alone.
 */
package com.beltera.validator.api

interface RegexValidatorApi {

    fun isValidName(name: String): Boolean

    fun isValidEmail(email: String): Boolean

    fun isValidLastName(name: String): Boolean

    fun isValidPassword(password: String): Boolean

    fun isValidPasswordAllowedChars(password: String): Boolean

    fun isValidPasswordLength(password: String): Boolean

    fun isValidPasswordMinRequirements(password: String): Boolean
}
