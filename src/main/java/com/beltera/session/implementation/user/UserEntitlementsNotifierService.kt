/*
 * Keeps a socket subscription to a user-entitlements room while the app is in the foreground, and
 * turns qualifying socket messages into a Unit notification stream. When the feature is visible,
 * subscribing registers with the socket manager and then sends unsubscribe, authenticate and
 * subscribe messages in that order. The subscribe step records the active subscription, which
 * gates message handling and unsubscription. Resume events re-run subscription and pause events
 * postpone an unsubscribe. The socket manager calls onResubscribe to authenticate and subscribe
 * again, and the socket message observer started in init is not disposed by unsubscribe.
 */
package com.beltera.session.implementation.user

import androidx.lifecycle.Lifecycle
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.features.UserEntitlementsNotifierAvailabilityApi
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyServiceType
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.api.user.UserEntitlementsCoordinatorApi
import com.beltera.session.api.user.UserEntitlementsMessageCreatorApi
import com.beltera.session.api.user.UserEntitlementsNotifierApi
import com.beltera.session.implementation.user.model.UserEntitlementsSubscription
import com.beltera.usersession.api.model.LoginData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class UserEntitlementsNotifierService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val userEntitlementsNotifierAvailabilityApi: UserEntitlementsNotifierAvailabilityApi,
    private val socketManagerApi: PubbySocketManagerApi,
    private val userEntitlementsCoordinatorApi: UserEntitlementsCoordinatorApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val lifecycleNotifierApi: LifecycleNotifierApi,
    private val userEntitlementsMessageCreatorApi: UserEntitlementsMessageCreatorApi,
    private val tokenParserApi: TokenParserApi,
) : UserEntitlementsNotifierApi, PubbyOnResubscribeListener {

    /**
     * PublishProcessor keeps no history, so notifications offered while nothing is subscribed are
     * lost; offer also drops the item when any current subscriber cannot accept it.
     */
    private val entitlementsChangedNotifications = PublishProcessor.create<Unit>()
    /**
     * Set only when a subscribe or unsubscribe send terminates, so it tracks the last finished
     * socket action. Null means incoming messages are ignored, unsubscribeFromSocket does nothing
     * and onResubscribe completes at once.
     */
    private var activeSubscription: UserEntitlementsSubscription? = null

    init {
        observeSocketMessages()
    }

    /**
     * Runs at login and again on every ON_RESUME; when the feature is not visible, nothing is sent
     * and no lifecycle observer is started.
     */
    override fun subscribeToEntitlementsChanges(loginData: LoginData) {
        if (userEntitlementsNotifierAvailabilityApi.getUserEntitlementsNotifierAvailability().isFeatureVisible()) {
            subscribeForSocketMessages(loginData)
            observeLifecycleChanges()
        }
    }

    override fun observeEntitlementChangesNotification(): Flowable<Unit> {
        return entitlementsChangedNotifications
    }

    override fun unsubscribe() {
        unsubscribeFromSocket()
        // Stopping the lifecycle observer keeps later resume events from subscribing again.
        scheduler.disposeFor(LIFECYCLE_OBSERVER_SUBSCRIBER_NAME)
    }

    /**
     * With an active subscription, this sends authenticate with the stored login data and then
     * subscribe, which sets the same subscription again.
     */
    override fun onResubscribe(): Completable {
        return activeSubscription?.let {
            authenticateAction(localPreferencesApi.getLoginDataSynchronously())
                .andThen(subscribeAction(it))
        } ?: Completable.complete()
    }

    private fun subscribeForSocketMessages(loginData: LoginData) {
        log(message = "cancel postponed subscription")
        // Cancels an unsubscribe deferred by an earlier pause, so a quick pause and resume keeps
        // the room.
        socketManagerApi.cancelPostponedTermination(PubbyServiceType.USER_ENTITLEMENTS)
        // A token that fails to parse gives null, and then nothing is sent.
        createSubscription(loginData)?.let { subscription ->
            if (subscription != activeSubscription) {
                log(message = "subscribe to user entitlements room")
                // The leading unsubscribe clears any leftover membership and nulls
                // activeSubscription before authenticating; subscribe runs last and sets it.
                val subscribeCompletable = socketManagerApi.register(PubbyServiceType.USER_ENTITLEMENTS, this)
                    .andThen(unsubscribeAction())
                    .andThen(authenticateAction(loginData))
                    .andThen(subscribeAction(subscription))

                socketManagerApi.execute(subscribeCompletable)
            }
        }
    }

    private fun createSubscription(loginData: LoginData): UserEntitlementsSubscription? {
        return tokenParserApi.parseToken(loginData.token)?.let { token ->
            UserEntitlementsSubscription(token.user)
        }
    }

    private fun observeSocketMessages() {
        scheduler.schedule(subscriber = PUBBY_CONNECTION_SUBSCRIBER_NAME,
                flowable = socketManagerApi.observeOnSocketMessages(),
                onNextAction = this::onPubbyMessageReceived,
                onErrorAction = { doNothing() })
    }

    private fun onPubbyMessageReceived(message: String) {
        // Messages that arrive before a subscribe finishes, or after an unsubscribe finishes, are
        // dropped.
        if (activeSubscription == null) return

        if (userEntitlementsCoordinatorApi.shouldTriggerTokenRenewal(message)) {
            entitlementsChangedNotifications.offer(Unit)
        }
    }

    private fun unsubscribeFromSocket() {
        if (activeSubscription == null) return

        log(message = "unsubscribe from user entitlements room")
        // The unsubscribe is deferred by the socket manager; a later subscribeForSocketMessages
        // cancels it.
        socketManagerApi.postponeExecutionAndTerminate(
            action = unsubscribeAction(),
            service = PubbyServiceType.USER_ENTITLEMENTS,
        )
    }

    private fun authenticateAction(loginData: LoginData): Completable {
        return socketManagerApi.send(userEntitlementsMessageCreatorApi.authenticate(loginData))
    }

    private fun unsubscribeAction(): Completable {
        return socketManagerApi.send(userEntitlementsMessageCreatorApi.unsubscribe())
            .doOnTerminate { activeSubscription = null }
    }

    private fun subscribeAction(subscription: UserEntitlementsSubscription): Completable {
        return socketManagerApi.send(userEntitlementsMessageCreatorApi.subscribe())
            .doOnTerminate { activeSubscription = subscription }
    }

    private fun observeLifecycleChanges() {
        // Disposing first means repeated subscribe calls, one per resume, leave only one lifecycle
        // observer.
        scheduler.disposeFor(LIFECYCLE_OBSERVER_SUBSCRIBER_NAME)
        scheduler.schedule(subscriber = LIFECYCLE_OBSERVER_SUBSCRIBER_NAME,
                flowable = lifecycleNotifierApi.observeLifecycleEvents()
                    .skip(1),
                onNextAction = this::onLifecycleEvent,
                onErrorAction = { doNothing() })
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                log(message = "on resume received, attempt to subscribe to socket")
                // Uses the stored login data and goes through the full path again, including the
                // visibility check and re-scheduling this observer.
                subscribeToEntitlementsChanges(
                    loginData = localPreferencesApi.getLoginDataSynchronously(),
                )
            }
            Lifecycle.Event.ON_PAUSE -> {
                log(message = "on pause received, attempt to unsubscribe from socket")
                unsubscribeFromSocket()
            }
            else -> doNothing()
        }
    }

    companion object {
        const val PUBBY_CONNECTION_SUBSCRIBER_NAME = "entitlements.notifier.pubby.connection"
        const val LIFECYCLE_OBSERVER_SUBSCRIBER_NAME = "entitlements.notifier.lifecycle"
    }
}
