/*
 * Keeps one map of event reminders, keyed by event id and origin, in a processor that starts
 * empty, and publishes fetch progress and results as messages. User-defined reminders come from
 * the backend through updateReminders. Favourited reminders arrive from the favourites stream.
 * Each source goes through synchronizeReminders, which replaces only its own origin's entries, and
 * then through notifyObservers, which drops queued keys, computes a diff against the previous map
 * and emits. Push refreshes of type REMINDERS re-run the backend fetch.
 */
package com.beltera.reminders.services

import com.beltera.MigrationHelper
import com.beltera.analytics.api.SilentLogger
import com.beltera.connection.api.ConnectionApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.favourites.api.FavouritesBackendApi
import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.favourites.api.model.ReminderOrigin
import com.beltera.favourites.api.model.ReminderPojo
import com.beltera.favourites.api.services.FavouriteApi
import com.beltera.favourites.message.MessagesAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.MessagesApi
import com.beltera.notifications.api.NotificationsSettingsApi
import com.beltera.offlinestate.api.offline.OnlineTransitionUseCaseApi
import com.beltera.push.api.PushRefreshDispatcherApi
import com.beltera.push.api.model.refresh.RefreshType
import com.beltera.reminders.api.ReminderApi
import com.beltera.reminders.api.RemindersMessagesPreferencesApi
import com.beltera.reminders.api.analytics.RemindersAnalyticsSenderApi
import com.beltera.reminders.api.model.ReminderFetchResult
import com.beltera.reminders.api.model.ReminderMessage
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.retryWhenBadToken
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair

/**
 * Observers read the map through getReminders and the processor value, so every update must go
 * through notifyObservers to get its diff and emission.
 */
@Suppress("ThrowableNotThrown")
class ReminderService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val scheduler: ApplicationScheduler,
    @Named("reminders") private val favouritesBackendApi: FavouritesBackendApi,
    private val converter: ReminderConverter,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val errorHandlerApi: ErrorHandlerApi,
    @DefaultMapper private val defaultErrorHandler: ErrorMapper,
    private val connectionApi: ConnectionApi,
    private val favouriteApi: FavouriteApi,
    private val tokenRenewalApi: TokenRenewalApi,
    private val onlineTransitionUseCase: OnlineTransitionUseCaseApi,
    private val silentLogger: SilentLogger,
    private val messagesApi: MessagesApi,
    private val messagesPreferencesApi: RemindersMessagesPreferencesApi,
    private val notificationSettingsApi: NotificationsSettingsApi,
    private val pushRefreshDispatcherApi: PushRefreshDispatcherApi,
    private val analyticsSenderApi: RemindersAnalyticsSenderApi,
    private val remindersDiffCalculator: DiffCalculator,
    private val localeApi: LocaleApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val migrationHelper: MigrationHelper,
    messagesAnalyticsSenderApi: MessagesAnalyticsSenderApi
) : ReminderApi {

    /**
     * Keys here are subtracted from every map before it is published.
     */
    private var removeReminderQueue: Map<Pair<String, ReminderOrigin>, Reminder> = emptyMap()

    /**
     * Created with an empty map, so it holds a value before any fetch completes.
     */
    private val eventRemindersProcessor: BehaviorProcessor<Map<Pair<String, ReminderOrigin>, Reminder>> = BehaviorProcessor.createDefault(emptyMap())

    /**
     * Both subscriptions start at construction, so a favourites emission can publish reminders
     * before the first backend fetch.
     */
    init {
        subscribeToFavouritedReminders()
        subscribeToPushRefresh()
        messagesAnalyticsSenderApi.markUsage()
    }

    override fun updateReminders(withRetry: Boolean) {
        // The fetch runs only when favourites v3 is available and key-moments push logic is off;
        // otherwise nothing is published, not even a failure.
        if (featureAvailabilityApi.favouritesV3Availability == Availability.Available && !featureAvailabilityApi.keyMomentsPushAvailability.isLogicEnabled()) {
            // Without a connection it publishes a failure and skips the favourites update and the
            // Fetching message.
            if (!connectionApi.hasInternetConnection()) return onRemindersRequestFailureNoConnection()
            favouriteApi.updateFavourites(withRetry)
            messagesApi.sendMessage(ReminderMessage.Fetch(ReminderFetchResult.ReminderFetching))

            // Online transition completes first, then the token and locale are resolved, and only
            // then the backend call runs; the bad-token retry wraps this whole chain only when
            // withRetry is true.
            scheduler.schedule(
                onlineTransitionUseCase.execute()
                    .andThen(
                        getAuthorizationToken()
                            .flatMap { token ->
                                localeApi.getContentLocaleAsync()
                                    .flatMap { locale -> favouritesBackendApi.getEventReminders(backendUrl, token, locale.language, locale.country) }
                            }
                            .let { if (withRetry) it.retryWhenBadToken(tokenRenewalApi, silentLogger) else it }
                    )
                    .withErrorHandling(errorHandlerApi, defaultErrorHandler),
                ::onFetchRemindersRequestSuccess, ReminderServiceUpdateRemindersClosure4(this), this
            )
        }
    }

    override fun clearReminders() {
        notifyObservers(mapOf())
    }

    fun publishRemindersFetchResultSuccess() {
        // The success message carries the current map, so it must be sent after notifyObservers
        // has emitted the new one.
        eventRemindersProcessor.value?.let { messagesApi.sendMessage(ReminderMessage.Fetch(ReminderFetchResult.ReminderFetchSuccess(it))) }
    }

    fun publishRemindersFetchResultFailure(error: DAZNError) {
        // The failure message carries only the error; the map is checked only for being present.
        eventRemindersProcessor.value?.let {
            messagesApi.sendMessage(ReminderMessage.Fetch(ReminderFetchResult.ReminderFetchFailure(error)))
        }
    }

    fun onRemindersRequestFailureNoConnection() {
        // A missing connection is reported as an UnknownHostException mapped by the error handler,
        // like a failed lookup.
        val exception = UnknownHostException()
        publishRemindersFetchResultFailure(DAZNError(errorHandlerApi.handle(exception), exception))
    }

    fun onFetchRemindersRequestSuccess(response: List<ReminderPojo>) {
        // Every backend reminder is labelled USER_DEFINED; if two share an event id, associateBy
        // keeps the last.
        val subscribedEvents = response.map {
            converter.convertReminderDetails(it, ReminderOrigin.USER_DEFINED, true)
        }.associateBy { Pair(it.eventId, it.origin) }

        // Forced so a successful fetch re-emits even when the map is unchanged.
        notifyObservers(synchronizeReminders(subscribedEvents, ReminderOrigin.USER_DEFINED), true)
        publishRemindersFetchResultSuccess()
    }

    fun onFetchRemindersRequestFailure(error: DAZNError) {
        publishRemindersFetchResultFailure(error)
    }

    fun synchronizeReminders(remindersToSynchronize: Map<Pair<String, ReminderOrigin>, Reminder>, eventOrigin: ReminderOrigin): Map<Pair<String, ReminderOrigin>, Reminder> {
    // Entries of other origins are kept, incoming entries replace those of eventOrigin, and locked
    // current entries are added last so they win on key clashes. Example: current {(A,USER)
    // locked, (B,USER), (C,FAV)} synced for USER with {(B,USER)'} gives {(C,FAV), (B,USER)',
    // (A,USER) locked}.
    val reminders = getReminders()
    val list = reminders
        .filter { it.key.second != eventOrigin }
        .plus(remindersToSynchronize)
        .plus(reminders.filter { it.value.isLocked })
    return list
    }

    // A non-null force value always publishes; otherwise only a changed map is published.
    fun notifyObservers(reminders: Map<Pair<String, ReminderOrigin>, Reminder>, force: Boolean? = null) {
        // With force null the filtered map is compared with the current value, so an equal map
        // emits nothing.
        reminders
            .minus(this.removeReminderQueue.keys)
            .takeIf { (force ?: eventRemindersProcessor.value) != it }
            ?.let {
                // The diff uses the previous value, so it must run before onNext replaces it.
                remindersDiffCalculator.calculateDiff(eventRemindersProcessor.value.orEmpty(), it)
                eventRemindersProcessor.onNext(it)
            }
    }

    fun subscribeToFavouritedReminders() {
        // Errors from the favourites stream are ignored, so the stream does not end the service's
        // processing.
        scheduler.schedule(
            favouriteApi.observeFavouritedEventsProcessor(),
            { favouritedEvents ->
                notifyObservers(
                    synchronizeReminders(
                        favouritedEvents.values.map { reminder -> Pair(reminder.eventId, reminder.origin) to reminder }.toMap(),
                        ReminderOrigin.FAVOURITED
                    )
                )
            },
            { doNothing() },
            this
        )
    }

    fun subscribeToPushRefresh() {
        // Each REMINDERS refresh re-runs the full fetch with the default retry setting.
        scheduler.schedule(pushRefreshDispatcherApi.observeOnRefresh(RefreshType.REMINDERS), { updateReminders() }, { doNothing() }, this)
    }

    val backendUrl: Endpoint
        get() = endpointProviderApi.get(Endpoints.FAVOURITES)

    fun getAuthorizationToken(): Single<String> {
        // The header is read only when the Single is subscribed; a null header becomes an empty
        // string.
        return Single.fromCallable {
            authorizationHeaderApi.getAuthorizationHeaderSynchronously().orEmpty()
        }
    }

    /**
     * Returns an empty map if the processor holds no value.
     */
    fun getReminders() = eventRemindersProcessor.value.orEmpty()
}
