/*
 * Keeps one shared socket connected while at least one service is registered and disconnects it
 * once the last service leaves, tracking which rooms the socket has confirmed. Register and
 * unregister both end in updateConnectionState, which either resolves the socket URL from the
 * startup session and connects, or clears subscriptions and disconnects. Construction starts
 * watching socket status, and each Error event schedules a delayed reconnect that also replays the
 * registered listeners' resubscribe work. Unsubscription can be postponed by a configured delay
 * and is cancelled when the same service registers again.
 */
package com.beltera.pubby.implementation.manager

import com.beltera.developer.api.RxJavaErrorHandlerApi
import com.beltera.extensions.doNothing
import com.beltera.extensions.log
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.pubby.api.PubbyEvent
import com.beltera.pubby.api.PubbyMessage
import com.beltera.pubby.api.PubbyOnResubscribeListener
import com.beltera.pubby.api.PubbyRoomData
import com.beltera.pubby.api.PubbyServiceType
import com.beltera.pubby.api.PubbySocketManagerApi
import com.beltera.pubby.api.PubbySocketMessagingApi
import com.beltera.pubby.implementation.service.PubbySocketApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.variables.PubbyConfigFeatureVariables
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Provider

internal class PubbySocketManager @Inject constructor(
    private val pubbySocketApi: PubbySocketApi,
    private val startupApi: Provider<StartupApi>,
    private val scheduler: ApplicationScheduler,
    private val featureVariablesApi: FeaturevisorFeatureVariablesApi,
    rxJavaErrorHandlerApi: RxJavaErrorHandlerApi
) : PubbySocketManagerApi, PubbySocketMessagingApi {

    /**
     * Rooms the socket has acknowledged; changed only after a send completes, and emptied when the
     * last service unregisters.
     */
    private val activeSubscriptions: MutableSet<PubbyRoomData> = mutableSetOf()
    /**
     * Read once, on first use; if the variable is absent it is 0, so a postponed termination
     * starts with no wait.
     */
    private val terminationDelay: Long by lazy {
        featureVariablesApi.getInteger(
            feature = FeaturevisorToggle.PUBBY_CONFIG,
            variable = PubbyConfigFeatureVariables.PUBBY_TERMINATION_DELAY
        )?.toLong() ?: 0L
    }
    /**
     * Whether this map is empty decides between connect and disconnect; a null listener means that
     * service has no resubscribe work after a reconnect.
     */
    private val registeredServices: MutableMap<PubbyServiceType, PubbyOnResubscribeListener?> = mutableMapOf()

    /**
     * The error handler is overridden before the status stream is first subscribed.
     */
    init {
        rxJavaErrorHandlerApi.overrideDefaultErrorHandler()
        observeOnSocketState()
    }

    override fun register(type: PubbyServiceType, resubscribeListener: PubbyOnResubscribeListener?): Completable =
        register(listOf(type to resubscribeListener))

    fun register(services: List<Pair<PubbyServiceType, PubbyOnResubscribeListener?>>): Completable {
        // Drops any pending delayed unregister for these services, so a service that returns is
        // not removed by an earlier postponement.
        services.forEach { cancelPostponedTermination(it.first) }
        registeredServices.putAll(services)
        log("Service ${services.map { it.first }} registered, all registered services: ${registeredServices.keys}")

        // Connected already: a completed Completable. Otherwise connect; with an empty list and
        // nothing registered, this disconnects instead.
        return skipIfAlreadyConnected() ?: updateConnectionState()
    }

    fun unregister(type: PubbyServiceType): Completable {
        registeredServices.remove(type)
        log("Service $type unregistered, all registered services: ${registeredServices.keys}")

        // Any service still registered: no-op; socket already down: no-op; otherwise the map is
        // now empty, so updateConnectionState disconnects.
        return skipIfSomethingIsRegistered() ?: skipIfAlreadyDisconnected() ?: updateConnectionState()
    }

    override fun execute(
        action: Completable,
        onError: ((throwable: Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        // Every action shares one tag, which lets a completed disconnect dispose actions that are
        // still pending.
        scheduler.schedule(
            completable = action,
            onNextAction = { onSuccess?.invoke() },
            onErrorAction = { onError?.invoke(it) },
            subscriber = SOCKET_EXECUTION_SCHEDULER_TAG
        )
    }

    override fun postponeExecutionAndTerminate(
        action: Completable,
        service: PubbyServiceType,
        onError: ((throwable: Throwable) -> Unit)?,
        onSuccess: (() -> Unit)?
    ) {
        log("Service $service scheduled for unsubscription, waiting for $terminationDelay seconds...")
        // Only the latest postponement per service stays pending.
        scheduler.disposeFor(service)
        scheduler.invokeActionWithDelay(
            {
                log("Scheduled unsubscription of $service started!")
                // The unregister is deferred so the registrations are checked when it runs; if the
                // action fails, unregister is skipped.
                execute(
                    action = action.andThen(Completable.defer { unregister(service) }),
                    onError = onError,
                    onSuccess = onSuccess
                )
            },
            terminationDelay,
            service
        )
    }

    override fun cancelPostponedTermination(service: PubbyServiceType) {
        // disposeFor returns how many pending tasks it dropped; zero means nothing was pending.
        val amountOfDisposed = scheduler.disposeFor(service)
        if (amountOfDisposed > 0) {
            log("Service $service unsubscription cancelled!")
        }
    }

    override fun send(vararg messages: PubbyMessage): Completable =
        send(messages = messages.asList())

    fun send(messages: List<PubbyMessage>): Completable =
        pubbySocketApi.send(messages.toList()).doOnComplete {
            messages.forEach {
                when (it) {
                    is PubbyMessage.Subscribe -> activeSubscriptions.add(it.pubbyRoomData)
                    is PubbyMessage.Unsubscribe -> activeSubscriptions.remove(it.pubbyRoomData)
                    is PubbyMessage.Authenticate -> doNothing()
                }
            }
        }

    override fun isSubscribed(pubbyRoomData: PubbyRoomData): Boolean =
        activeSubscriptions.contains(pubbyRoomData)

    override fun ifSubscribedToRoom(pubbyRoomData: PubbyRoomData, action: PubbySocketManagerApi.() -> Unit) {
        if (isSubscribed(pubbyRoomData)) action()
    }

    override fun ifNotSubscribedToRoom(pubbyRoomData: PubbyRoomData, action: PubbySocketManagerApi.() -> Unit) {
        if (!isSubscribed(pubbyRoomData)) action()
    }

    /**
     * Retries itself: a failed attempt calls reconnect again with the new error, repeating until
     * one succeeds.
     */
    private fun reconnect(throwable: Throwable?) {
        log("Reconnecting due to $throwable")

        // onResubscribe and updateConnectionState are called while the chain is built, but concat
        // runs the connect step before any resubscription.
        registeredServices
            .mapNotNull { it.value?.onResubscribe() }
            .let { mutableListOf(updateConnectionState()) + it }
            .let { Completable.concat(it) }
            .apply {
                // Cancels a reconnection that is still pending, so repeated errors leave one
                // scheduled attempt.
                scheduler.disposeFor(SOCKET_RECONNECTION_SCHEDULER_TAG)
                // Waits 5 units of the scheduler's delay before subscribing the chain.
                scheduler.invokeActionWithDelay({
                    scheduler.schedule(
                        completable = this,
                        onNextAction = { doNothing() },
                        onErrorAction = ::reconnect,
                        subscriber = SOCKET_RECONNECTION_SCHEDULER_TAG
                    )
                }, 5, SOCKET_RECONNECTION_SCHEDULER_TAG)
            }
    }

    private fun behaveAccordingToState(event: PubbyEvent) {
        // Only errors trigger action; other status events are ignored.
        when (event) {
            is PubbyEvent.Error -> reconnect(event.throwable)
            else -> doNothing()
        }
    }

    /**
     * These helpers return null when their case does not hold, so callers fall through with ?: to
     * the next step.
     */
    private fun skipIfAlreadyConnected(): Completable? =
        Completable.complete().takeIf { pubbySocketApi.isConnected() }

    private fun skipIfAlreadyDisconnected(): Completable? =
        Completable.complete().takeIf { !pubbySocketApi.isConnected() }

    private fun skipIfSomethingIsRegistered(): Completable? =
        Completable.complete().takeIf { registeredServices.isNotEmpty() }

    private fun updateConnectionState(): Completable =
        when {
            registeredServices.isEmpty() -> {
                // Cleared before disconnecting, since no room stays subscribed once the socket
                // closes.
                activeSubscriptions.clear()
                pubbySocketApi.disconnect().doOnComplete {
                    // Runs only after the disconnect completes, dropping queued socket actions.
                    scheduler.disposeFor(subscriber = SOCKET_EXECUTION_SCHEDULER_TAG)
                }
            }
            else -> getServiceUrl().flatMapCompletable { pubbySocketApi.connect(it) }
        }

    private fun getServiceUrl(): Single<String> =
        startupApi.get().getInMemoryOrCachedSession().map {
            // StartupApi is resolved through the Provider at call time; the URL comes from the
            // session's pubby socket endpoint.
            it.endpoints[Endpoints.PUBBY_SOCKET].url
        }

    /**
     * Used as its own error handler, so a failed status stream is subscribed again; the throwable
     * is ignored.
     */
    private fun observeOnSocketState(throwable: Throwable? = null) {
        scheduler.schedule(
            flowable = observeOnSocketStatus(),
            onNextAction = ::behaveAccordingToState,
            onErrorAction = ::observeOnSocketState,
            subscriber = this
        )
    }

    override fun observeOnSocketMessages(): Flowable<String> =
        pubbySocketApi.observeOnSocketMessages()

    override fun observeOnSocketStatus(): Flowable<PubbyEvent> =
        pubbySocketApi.observeOnSocketStatus()

    private companion object {
        const val SOCKET_EXECUTION_SCHEDULER_TAG = "socket.execution.scheduler"
        const val SOCKET_RECONNECTION_SCHEDULER_TAG = "socket.reconnection.scheduler"
    }
}
