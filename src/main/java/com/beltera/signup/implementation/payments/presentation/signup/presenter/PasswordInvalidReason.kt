/*
 * Names the first failing password rule, with UNKNOWN when none of the checked rules fails.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

enum class PasswordInvalidReason {
    PASSWORD_ALLOWED_CHARS,
    PASSWORD_LENGTH,
    PASSWORD_MIN_REQUIREMENTS,
    PASSWORD_EMAIL_RESTRICTED,
    UNKNOWN,
}
