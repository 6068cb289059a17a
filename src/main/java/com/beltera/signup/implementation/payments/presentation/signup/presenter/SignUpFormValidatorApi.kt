/*
 * Declares checks over sign-up form fields: one per field, a password check that also takes the
 * name and email, a lookup of why a password fails, and two whole-form checks.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

interface SignUpFormValidatorApi {

    fun isEmptyOrValidName(name: String): Boolean

    fun isEmptyOrValidLastName(lastName: String): Boolean

    fun isEmptyOrValidEmail(email: String): Boolean

    fun isEmptyOrValidReEnteredEmail(email: String, reEnteredEmail: String): Boolean

    fun isEmptyOrValidPassword(firstName: String, lastName: String, email: String, password: String): Boolean

    fun isEmptyOrValidReEnteredPassword(password: String, reEnteredPassword: String): Boolean

    /**
     * Takes the same four inputs as isEmptyOrValidPassword and returns a PasswordInvalidReason.
     */
    fun getPasswordInvalidReason(firstName: String, lastName: String, email: String, password: String): PasswordInvalidReason

    fun isValidForm(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        reenterPassword: String
    ): Boolean

    /**
     * Unlike isValidForm, takes a re-entered email instead of a re-entered password.
     */
    fun isValidRedesignedForm(
        firstName: String,
        lastName: String,
        email: String,
        reenterEmail: String,
        password: String
    ): Boolean

}
