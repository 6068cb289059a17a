/*
 * Result of subscribing to a favourite; failure wraps the thrown cause.
 */
package com.beltera.reminders.api.reminder.model

sealed class FavouriteSubscriptionResult {

    data class SubscriptionFailure(val error: Throwable) : FavouriteSubscriptionResult()
}
