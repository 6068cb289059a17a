/*
 * While a view is attached, this presenter listens to the messages API, passes each message
 * through filter and hands the messages that pass to MessageHandler together with that view.
 */
package com.beltera.messages.ui

import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.scheduler.ApplicationScheduler
import javax.inject.Inject

open class MessagesPresenter @Inject constructor(val applicationScheduler: ApplicationScheduler,
                                                 val messagesApi: MessagesApi,
                                                 val messageHandler: MessageHandler):
        MessagesContract.Presenter() {

    override fun attachView(view: MessagesContract.View) {
        super.attachView(view)
        // Subscribes only after the base has attached the view.
        subscribeToEvents()
    }

    override fun detachView() {
        // Ends the subscriptions registered under this presenter before the base detaches the
        // view.
        applicationScheduler.disposeFor(this)
        super.detachView()
    }

    open fun showMessage(result: Message) {
        onView {
            messageHandler.showMessage(result, view)
        }
    }

    /**
     * Open so that subclasses can narrow which messages are shown; the default returns true for
     * every message.
     */
    open val filter: (Message) -> Boolean
        get() = { it.transaction; true }

    fun subscribeToEvents() {
        // filter is read again for each message, so an override takes effect. this is the owner
        // key that detachView passes to disposeFor.
        applicationScheduler.schedule(
                messagesApi
                        .observeOnMessages { filter(it) },
                { showMessage(it) },
                // resubscribe after an error so messages keep flowing
                { subscribeToEvents() },
                this)
    }
}
