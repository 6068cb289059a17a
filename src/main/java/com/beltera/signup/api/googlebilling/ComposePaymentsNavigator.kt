/*
 * Declares the screens a payments flow can move to; only the freemium welcome target receives a
 * sign-up entry origin.
 */
package com.beltera.signup.api.googlebilling

import com.beltera.signup.api.startsignup.SignUpEntryOrigin

interface ComposePaymentsNavigator {

    fun navigateUp()

    fun openTierSelectorScreen()

    fun openDaznFreemiumWelcome(entryOrigin: SignUpEntryOrigin)

    fun openSubscriptionSummary()

    fun openNflWelcome()
}
