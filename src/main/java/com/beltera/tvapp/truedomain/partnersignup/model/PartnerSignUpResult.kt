/*
 * Outcome of a partner sign-up attempt: one shared success object, or an error that wraps its
 * cause.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

sealed class PartnerSignUpResult {
    object Success : PartnerSignUpResult()
    data class Error(val throwable: Throwable) : PartnerSignUpResult()
}
