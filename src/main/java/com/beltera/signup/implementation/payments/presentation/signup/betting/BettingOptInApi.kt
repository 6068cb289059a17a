/*
 * Callers read bettingConfig for the checkbox state and message, and pass an authorization header
 * to sendBettingConsent, then subscribe to the returned Completable.
 */
package com.beltera.signup.implementation.payments.presentation.signup.betting

import io.reactivex.rxjava3.core.Completable

/**
 * Gives the betting opt-in settings and sends the user's betting consent once signed up.
 */
interface BettingOptInApi {
    val bettingConfig: BettingOptIn
    fun sendBettingConsent(authorizationHeader: String, bettingConsent: Boolean): Completable
}
