/*
 * Reminder messages sent as Message values: Fetch wraps a fetch result without a transaction,
 * while Subscription and Unsubscription each pair a required transaction with their result.
 */
package com.beltera.reminders.api.model

import com.beltera.messages.Message
import com.beltera.messages.MessageTransaction

sealed class ReminderMessage(transaction: MessageTransaction? = null) : Message(transaction) {

    data class Fetch(val status: ReminderFetchResult) : ReminderMessage()
    data class Subscription protected constructor(
        override val transaction: MessageTransaction,
        val status: ReminderSubscriptionResult,
    ) : ReminderMessage()

    data class Unsubscription protected constructor(
        override val transaction: MessageTransaction,
        val status: ReminderUnsubscriptionResult,
    ) : ReminderMessage()
}
