/*
 * Keeps a socket subscription to the refresh-access-token room while the feature is visible and
 * the app is in the foreground, and starts a token refresh whenever the coordinator flags an
 * incoming message. Subscribing wires lifecycle and message observers through the scheduler and
 * sends a register, unsubscribe, authenticate and subscribe chain. The activeSubscription field
 * records the outcome of those sends and gates both message handling and unsubscribing. Pause
 * queues a postponed unsubscribe, resume reruns the whole subscribe path with stored login data,
 * and socket resubscribe callbacks replay authenticate and subscribe.
 */
package com.beltera.session.implementation.token.pubbytoken

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import com.beltera.environment.api.EnvironmentApi
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureavailability.api.features.RealTimeSignOutAvailabilityApi
import com.beltera.lifecycle.LifecycleNotifierApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyServiceType.AUTOTOKEN
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.pubbytoken.RealTimeSignOutCoordinatorApi
import com.beltera.session.api.pubbytoken.RealTimeSignOutNotifierApi
import com.beltera.session.api.pubbytoken.RefreshAccessTokenRoomBuilderApi
import com.beltera.session.api.token.AutoRefreshAccessTokenRepository
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.session.implementation.token.AutoTokenRenewalIntentService
import com.beltera.usersession.api.model.LoginData

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RealTimeSignOutNotifierService @Inject constructor(
    @ApplicationContext val context: Context,
    private val socketManagerApi: PubbySocketManagerApi,
    private val scheduler: ApplicationScheduler,
    private val refreshAccessTokenRoomBuilder: RefreshAccessTokenRoomBuilderApi,
    private val tokenParserApi: TokenParserApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val lifecycleNotifierApi: LifecycleNotifierApi,
    private val realTimeSignOutAvailabilityApi: RealTimeSignOutAvailabilityApi,
    private val realTimeSignOutCoordinatorApi: RealTimeSignOutCoordinatorApi,
    private val environmentApi: EnvironmentApi,
    private val refreshAccessTokenRepository: AutoRefreshAccessTokenRepository,
) : RealTimeSignOutNotifierApi, PubbyOnResubscribeListener {

    /**
     * Set when a subscribe send terminates and cleared when an unsubscribe send terminates; null
     * means no room is held, so messages are ignored and pause does nothing.
     */
    private var activeSubscription: RealTimeSignOutSubscription? = null

    override fun subscribeToRealTimeSignOut(loginData: LoginData) {
        // When the feature is hidden, nothing is observed or sent.
        if (realTimeSignOutAvailabilityApi.realTimeSignOutAvailability.isFeatureVisible()) {
            observeLifecycleChanges()
            subscribeForSocketMessages(loginData)
            observeSocketMessages()
        }
    }

    /**
     * The postponed unsubscribe is queued only if a subscription is active; disposing both keys
     * stops lifecycle-driven resubscribing and message handling.
     */
    override fun unsubscribe() {
        unsubscribeFromSocket()
        scheduler.disposeFor(LIFECYCLE_DISPOSABLE_KEY)
        scheduler.disposeFor(SOCKET_STATUS_DISPOSABLE_KEY)
    }

    /**
     * Invoked through the listener registered in subscribeForSocketMessages; it authenticates with
     * stored login data before subscribing again with the same subscription, and completes at once
     * when none is active.
     */
    override fun onResubscribe(): Completable {
        val subscription = activeSubscription
        return if (subscription == null) {
            Completable.complete()
        } else {
            authenticateAction(localPreferencesApi.getLoginDataSynchronously()).andThen(
                subscribeAction(subscription)
            )
        }
    }

    private fun observeSocketMessages() {
        // Disposing the previous observer under this key keeps repeated subscribe calls, such as
        // one per resume, from stacking handlers.
        scheduler.disposeFor(SOCKET_STATUS_DISPOSABLE_KEY)
        scheduler.schedule(
            socketManagerApi.observeOnSocketMessages(),
            { onResponse(it) },
            { doNothing() },
            SOCKET_STATUS_DISPOSABLE_KEY
        )
    }

    private fun onResponse(response: String) {

        // TV devices refresh through the repository's one-time refresh; all others start
        // AutoTokenRenewalIntentService.
        if (activeSubscription != null) {
            if (realTimeSignOutCoordinatorApi.shouldCallRefreshToken(response)) {
                if (!environmentApi.isTv()) {
                    val intent = Intent(context, AutoTokenRenewalIntentService::class.java)
                    context.startService(intent)
                } else {
                    refreshAccessTokenRepository.startOneTimeTokenRefresh()
                }
            }
        }
    }

    private fun subscribeForSocketMessages(loginData: LoginData) {
        log("cancel postponed subscription to real time sign out")
        // A resume after a pause cancels the termination queued by unsubscribeFromSocket, so the
        // socket is kept.
        socketManagerApi.cancelPostponedTermination(AUTOTOKEN)

        val subscription = createSubscription(loginData)
        // Data class equality compares userId, so a second call for the same user sends nothing,
        // and an unparsable token is skipped. The chain registers this listener, drops any earlier
        // room, authenticates with the token and then subscribes.
        if (subscription != null && subscription != activeSubscription) {
            log("subscribe to real time sign out, refresh access token room")
            socketManagerApi.execute(
                socketManagerApi.register(AUTOTOKEN, this).andThen(unsubscribeAction())
                    .andThen(authenticateAction(loginData)).andThen(subscribeAction(subscription))
            )
        }
    }

    private fun createSubscription(loginData: LoginData): RealTimeSignOutSubscription? {
        return tokenParserApi.parseToken(loginData.token)?.let {
            RealTimeSignOutSubscription(it.user)
        }
    }

    private fun unsubscribeFromSocket() {
        if (activeSubscription == null) {
            return
        }
        log("unsubscribe from real time sign out refresh access token room")
        // Termination is deferred through the socket manager instead of sending the unsubscribe
        // right away.
        socketManagerApi.postponeExecutionAndTerminate(unsubscribeAction(), AUTOTOKEN)
    }

    private fun authenticateAction(loginData: LoginData): Completable =
        socketManagerApi.send(refreshAccessTokenRoomBuilder.authenticate(loginData))

    /**
     * doOnTerminate fires on completion and on error, so the state is cleared even if the send
     * fails.
     */
    private fun unsubscribeAction(): Completable =
        socketManagerApi.send(refreshAccessTokenRoomBuilder.unsubscribe())
            .doOnTerminate { activeSubscription = null }

    /**
     * The subscription is recorded on error as well as on success.
     */
    private fun subscribeAction(subscription: RealTimeSignOutSubscription): Completable =
        socketManagerApi.send(refreshAccessTokenRoomBuilder.subscribe())
            .doOnTerminate { activeSubscription = subscription }

    private fun observeLifecycleChanges() {
        scheduler.disposeFor(LIFECYCLE_DISPOSABLE_KEY)
        scheduler.schedule(
            lifecycleNotifierApi.observeLifecycleEvents().skip(1),
            ::onLifecycleEvent,
            { doNothing() },
            LIFECYCLE_DISPOSABLE_KEY
        )
    }

    private fun onLifecycleEvent(event: Lifecycle.Event) = when (event) {
        Lifecycle.Event.ON_RESUME -> {
            log("on resume received, attempt to subscribe to socket")
            // The login data is read again from preferences on each resume.
            subscribeToRealTimeSignOut(localPreferencesApi.getLoginDataSynchronously())
        }

        Lifecycle.Event.ON_PAUSE -> {
            log("on pause received, attempt to unsubscribe from socket")
            unsubscribeFromSocket()
        }

        else -> doNothing()
    }

    /**
     * Only userId takes part in equality, which drives the duplicate check before subscribing.
     */
    private data class RealTimeSignOutSubscription(val userId: String)

    private companion object {
        const val LIFECYCLE_DISPOSABLE_KEY = "realtime.sign.out.notifier.lifecycle"
        const val SOCKET_STATUS_DISPOSABLE_KEY = "realtime.sign.out.notifier.pubby.connection"
    }
}
