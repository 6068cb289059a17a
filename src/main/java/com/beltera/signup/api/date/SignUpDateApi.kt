/*
 * Records the sign-up moment and reads it back; the nullable result means callers must handle its
 * absence.
 */
package com.beltera.signup.api.date

import java.time.LocalDateTime

interface SignUpDateApi {
    fun setSignUpDateAsNow()

    fun getSignUpDate(): LocalDateTime?
}
