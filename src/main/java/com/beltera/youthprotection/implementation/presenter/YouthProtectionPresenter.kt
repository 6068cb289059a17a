/*
 * Holds the PIN to use and reacts to the outcome of PIN verification. Attaching a view subscribes,
 * keyed to this presenter, to the three youth protection messages. Each message updates the stored
 * PIN or fires one of the callbacks set by the owner. Detaching disposes the subscription and
 * resets the callbacks to no-ops.
 */
package com.beltera.youthprotection.implementation.presenter

import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.youthprotection.api.YouthProtectionContract
import com.beltera.youthprotection.api.analytics.YouthProtectionAnalyticsSenderApi
import com.beltera.youthprotection.implementation.messages.YouthProtectionMessage
import javax.inject.Inject

class YouthProtectionPresenter @Inject constructor(private val scheduler: ApplicationScheduler,
                                                   private val messagesApi: MessagesApi,
                                                   private val analyticsSenderApi: YouthProtectionAnalyticsSenderApi,
                                                   private val openBrowseApi: OpenBrowseApi,
                                                   private val localPreferencesApi: LocalPreferencesApi,
                                                   private val featureAvailabilityApi: FeatureAvailabilityApi) : YouthProtectionContract.Presenter() {

    /**
     * Stays null until updatePin is called or a verification result arrives.
     */
    private var currentPin: String? = null

    /**
     * Runs after both the verified-PIN and watch-without-PIN messages, once currentPin has been
     * updated.
     */
    var pinVerifiedSuccessfullyAction: () -> Unit = {}
    /**
     * Runs only on dismissal, and currentPin is left unchanged.
     */
    var pinAgeVerificationDismissed: () -> Unit = {}
    var onAgeVerificationSkipped: () -> Unit = {}

    override fun attachView(view: YouthProtectionContract.View) {
        super.attachView(view)
        observeOnVerificationStatus()
    }

    override fun detachView() {
        // Disposing before the callbacks are reset means no late message can reach the owner's
        // lambdas after detach.
        scheduler.disposeFor(this)
        onAgeVerificationSkipped = { doNothing() }
        pinVerifiedSuccessfullyAction = { doNothing() }
        pinAgeVerificationDismissed = { doNothing() }
        super.detachView()
    }

    fun observeOnVerificationStatus() {
        // Disposing first stops repeated calls from stacking subscriptions that would each fire
        // the callbacks.
        scheduler.disposeFor(this)
        scheduler.schedule(messagesApi.observeOnMessagesOfType(YouthProtectionMessage.PinVerifiedMessage::class.java,
                YouthProtectionMessage.WatchWithoutPinMessage::class.java,
                YouthProtectionMessage.PinVerificationDismissed::class.java), ::onPinVerifiedReceived, { it.log() }, this)
    }

    override fun updatePin(pin: String?) {
        this.currentPin = pin
    }

    override fun getPin(): String? {
        return currentPin
    }

    /**
     * Messages of any other type are ignored. Completion analytics are sent for both success paths
     * but not for dismissal.
     */
    fun onPinVerifiedReceived(message: Message) {
        if (message is YouthProtectionMessage.WatchWithoutPinMessage) {
            analyticsSenderApi.sendAgeVerificationProcessCompleted()
            // An empty string rather than null records that playback goes ahead without a PIN.
            currentPin = ""
            pinVerifiedSuccessfullyAction()
        } else if (message is YouthProtectionMessage.PinVerifiedMessage) {
            analyticsSenderApi.sendAgeVerificationProcessCompleted()
            currentPin = message.pin
            pinVerifiedSuccessfullyAction()
        } else if (message is YouthProtectionMessage.PinVerificationDismissed) {
            pinAgeVerificationDismissed()
        }
    }

    companion object
}
