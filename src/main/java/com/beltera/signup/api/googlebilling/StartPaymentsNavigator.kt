/*
 * Declares four entry points into payment flows, each taking a SignUpEntryOrigin and returning
 * nothing.
 */
package com.beltera.signup.api.googlebilling

import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface StartPaymentsNavigator {

    fun startSignUpWithPaymentProcess(entryOrigin: SignUpEntryOrigin)

    fun startSignInWithPaymentProcess(entryOrigin: SignUpEntryOrigin)

    fun startCompletePaymentProcess(entryOrigin: SignUpEntryOrigin)

    fun startPartialPpvWithPaymentProcess(entryOrigin: SignUpEntryOrigin)
}
