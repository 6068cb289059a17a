/*
 * Listens to the shared message stream and reports failed favourite subscriptions and
 * unsubscriptions to mobile analytics, passing along the failure's error message. The subscription
 * is set up when the object is constructed, so creating the instance is what starts reporting. Any
 * error on the stream is ignored. markUsage has an empty body.
 */
package com.beltera.favourites.message

import com.beltera.extensions.doNothing
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.reminders.api.messages.FavouriteMessage
import com.beltera.reminders.api.model.ReminderMessage
import com.beltera.reminders.api.reminder.model.FavouriteSubscriptionResult
import com.beltera.reminders.api.reminder.model.FavouriteUnsubscriptionResult
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

class MessagesAnalyticsSender @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    messagesApi: MessagesApi,
    scheduler: ApplicationScheduler,
) : MessagesAnalyticsSenderApi {

    /**
     * Registers this instance as the subscriber, so it receives every message the stream emits
     * from construction onwards.
     */
    init {
        scheduler.schedule(
            flowable = messagesApi.observeOnMessages(),
            onNextAction = ::sendAnalyticsMessage,
            onErrorAction = { doNothing() },
            subscriber = this,
        )
    }

    override fun markUsage() { doNothing() }

    fun sendAnalyticsMessage(message: Message) {
        // Only failure results are reported; successful subscription or unsubscription messages,
        // and every other message type, fall through without effect.
        when {
            message is FavouriteMessage.Subscription
                    && message.status is FavouriteSubscriptionResult.SubscriptionFailure -> mobileAnalyticsSender.onFavouritesSetError((message.status as FavouriteSubscriptionResult.SubscriptionFailure).error.message)

            message is FavouriteMessage.Unsubscription
                    && message.status is FavouriteUnsubscriptionResult.UnsubscriptionFailure -> mobileAnalyticsSender.onFavouritesUnsetError((message.status as FavouriteUnsubscriptionResult.UnsubscriptionFailure).error.message)
        }
        when {
            message is ReminderMessage.Subscription -> message.status
            message is ReminderMessage.Unsubscription -> message.status
        }
    }
}
