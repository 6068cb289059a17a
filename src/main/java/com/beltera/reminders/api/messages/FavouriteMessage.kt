/*
 * Sealed set of messages reporting favourite fetch, subscribe and unsubscribe results, plus a
 * no-connection case. Subscription and unsubscription messages require a transaction and keep a
 * mutable status. Fetch and no-connection messages carry no transaction.
 */
package com.beltera.reminders.api.messages

import com.beltera.messages.Message
import com.beltera.messages.MessageTransaction
import com.beltera.reminders.api.reminder.model.FavouriteFetchResult
import com.beltera.reminders.api.reminder.model.FavouriteSubscriptionResult
import com.beltera.reminders.api.reminder.model.FavouriteUnsubscriptionResult

sealed class FavouriteMessage(transaction: MessageTransaction? = null) : Message(transaction) {

    data class Fetch(val status: FavouriteFetchResult) : FavouriteMessage()
    data class Subscription protected constructor(
        override val transaction: MessageTransaction,
        var status: FavouriteSubscriptionResult
    ) : FavouriteMessage(transaction)
    data class Unsubscription protected constructor(
        override val transaction: MessageTransaction,
        var status: FavouriteUnsubscriptionResult
    ) : FavouriteMessage(transaction)

    /**
     * A single shared instance, so every no-connection message is the same object.
     */
    object NoInternetConnection : FavouriteMessage(null)
}
