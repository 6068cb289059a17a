/*
 * Groups eleven error message strings for the account creation form into one immutable value; the
 * property names are used as they stand.
 */
package com.beltera.tvapp.truedomain.account.model

data class AccountCreationFormErrors(
    val error_2008_validFirstName: String,
    val error_20005: String,
    val error_2009_validLastName: String,
    val error_20006: String,
    val signup_emailaddress_error_noemail: String,
    val signin_enterValidEmail: String,
    val password_generalerror_tv: String,
    val error_20032: String,
    val signup_password_unallowedChars: String,
    val error_20033: String,
    val error_20017: String,
)
