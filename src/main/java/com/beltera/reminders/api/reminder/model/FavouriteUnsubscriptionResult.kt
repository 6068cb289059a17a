/*
 * Result of unsubscribing from a favourite; failure wraps the thrown cause.
 */
package com.beltera.reminders.api.reminder.model

sealed class FavouriteUnsubscriptionResult {

    data class UnsubscriptionFailure(val error: Throwable) : FavouriteUnsubscriptionResult()
}
