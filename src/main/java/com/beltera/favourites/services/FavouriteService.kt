/*
 * Fetches the user's favourites from a backend and republishes them as two in-memory streams:
 * favourites keyed by id, and per-event reminders derived from them. A fetch is started by
 * updateFavourites or by a FAVOURITES push refresh. It checks feature availability and
 * connectivity, announces progress through messages, runs the online transition, then makes an
 * authorised, locale-aware backend call. On success the entries are converted, merged with locked
 * local entries and pushed through notifyObservers, which keeps both processors in step. Failures,
 * including being offline, are reported only as fetch-failure messages.
 */
package com.beltera.favourites.services

import com.beltera.MigrationHelper
import com.beltera.connection.api.ConnectionApi
import com.beltera.core.CategoryIdExtractor
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.error.api.model.DAZNError
import com.beltera.favourites.api.FavouritesBackendApi
import com.beltera.favourites.api.analytics.FavouritesAnalyticsSenderApi
import com.beltera.favourites.api.message.FavouriteMessageDispatcherApi
import com.beltera.favourites.api.model.Favourite
import com.beltera.favourites.api.model.FetchFavouritesResponse
import com.beltera.favourites.api.model.Reminder
import com.beltera.favourites.api.model.ReminderConverter
import com.beltera.favourites.api.model.ReminderOrigin
import com.beltera.favourites.api.services.FavouriteApi
import com.beltera.favourites.message.MessagesAnalyticsSenderApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.MessagesApi
import com.beltera.offlinestate.api.offline.OnlineTransitionUseCaseApi
import com.beltera.push.api.PushRefreshDispatcherApi
import com.beltera.push.api.model.refresh.RefreshType
import com.beltera.reminders.api.messages.FavouriteMessage
import com.beltera.reminders.api.reminder.model.FavouriteFetchResult
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.extensions.doNothing

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor

import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Named

class FavouriteService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val scheduler: ApplicationScheduler,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val connectionApi: ConnectionApi,
    @Named("favourites") private val favouritesBackendApi: FavouritesBackendApi,
    private val errorHandlerApi: ErrorHandlerApi,
    @DefaultMapper private val defaultErrorHandler: ErrorMapper,
    private val favouriteConverter: FavouriteConverter,
    private val onlineTransitionUseCase: OnlineTransitionUseCaseApi,
    private val reminderConverter: ReminderConverter,
    private val messagesApi: MessagesApi,
    private val pushRefreshDispatcherApi: PushRefreshDispatcherApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase,
    private val analyticsSenderApi: FavouritesAnalyticsSenderApi,
    private val favouriteMessageDispatcherApi: FavouriteMessageDispatcherApi,
    private val categoryIdExtractor: CategoryIdExtractor,
    private val localeApi: LocaleApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val migrationHelper: MigrationHelper,
    messagesAnalyticsSenderApi: MessagesAnalyticsSenderApi,
) : FavouriteApi {

    private val possibleFavouritesForEvent = mutableMapOf<String, MutableList<Favourite>>()
    private val possibleFavouritesForCategory = mutableMapOf<String, Favourite>()
    /**
     * Latest eventId-to-Reminder map. It starts as an empty map, so subscribers get a value at
     * once, and it is only ever written together with favouritesProcessor.
     */
    private val favouritedEventsProcessor = BehaviorProcessor.createDefault<Map<String, Reminder>>(emptyMap())
    /**
     * Latest favourites keyed by id; read by getFavourites, so it is also the local state that
     * synchronizeFavourites merges against.
     */
    private val favouritesProcessor = BehaviorProcessor.createDefault<Map<String, Favourite>>(emptyMap())
    private var backendCreateLimitReached: Boolean = false
    /**
     * Overwritten from response.limit on every successful fetch; stays 0 until the first one.
     */
    private var limit: Int = 0

    /**
     * Runs at construction, so a push refresh can start a fetch before any caller asks for one.
     */
    init {
        subscribeToPushRefresh()
        messagesAnalyticsSenderApi.markUsage()
    }

    override fun observeFavouritedEventsProcessor(): Flowable<Map<String, Reminder>> {
        migrationHelper.ensureThatNeverUsedWhenNewDomainIsEnabled("FavouriteService.observeFavouritedEventsProcessor")
        // With onBackpressureLatest, a slow subscriber skips intermediate maps and receives only
        // the newest one.
        return favouritedEventsProcessor.onBackpressureLatest()
    }

    /**
     * Only favourited entries contribute, so the push flag passed on reduces to favourite.push.
     * For example, a favourite with eventIds [e1, e2] yields e1 and e2, each mapped to its own
     * reminder. If two favourites share an event id, toMap keeps the later pair.
     */
    private fun aggregateFavouritedEvents(favourites: Map<String, Favourite>) =
        favourites.values
            .filter { it.isFavourited }
            .flatMap { favourite -> favourite.eventIds.map { eventId -> favourite to eventId } }
            .map { (favourite, eventId) ->
                eventId to reminderConverter.convertEventIdOnly(eventId, ReminderOrigin.FAVOURITED, favourite.isFavourited && favourite.push, false)
            }
            .toMap()

    override fun updateFavourites(withRetry: Boolean) {
        // Does nothing unless favourites V3 is Available; no message is sent in that case.
        if (featureAvailabilityApi.favouritesV3Availability != Availability.Available) return
        when (connectionApi.hasInternetConnection()) {
            false -> {
                // Offline is reported twice: as a fetch failure carrying a mapped error, and as a
                // separate NoInternetConnection message. No request is made.
                onFetchFavouritesRequestFailure(getNoInternetConnectionError())
                messagesApi.sendMessage(FavouriteMessage.NoInternetConnection)
            }

            true -> {
                // The fetching message goes out before the request is scheduled, so listeners see
                // progress before success or failure arrives.
                messagesApi.sendMessage(FavouriteMessage.Fetch(FavouriteFetchResult.FavouriteFetching))
                // The backend call starts only after the online transition completes.
                // withErrorHandling maps any error to the DAZNError passed to
                // onFetchFavouritesRequestFailure.
                scheduler.schedule(
                    single = onlineTransitionUseCase.execute().andThen(
                        if (withRetry) {
                            // Wraps the fetch so it is retried through token renewal when the
                            // token is rejected.
                            unauthorizedTokenRenewalUseCase.retryWhenBadTokenSingle { updateFavouritesWithToken() }
                        } else {
                            updateFavouritesWithToken()
                        }
                    ).withErrorHandling(errorHandlerApi, defaultErrorHandler),
                    onNextAction = ::onFetchFavouritesRequestSuccess,
                    onErrorAction = ::onFetchFavouritesRequestFailure,
                    subscriber = this
                )
            }
        }
    }

    override fun clearFavourites() {
        // Emptying the favourites also empties the derived reminder stream.
        notifyObservers(emptyMap())
    }

    override fun userHasNoFavourites(): Boolean {
        migrationHelper.ensureThatNeverUsedWhenNewDomainIsEnabled("FavouriteService.userHasNoFavourites")
        val value = getFavourites()
        // True both when there are no entries and when every entry has isFavourited false.
        return value.isEmpty() || value.none { it.value.isFavourited }
    }

    private fun updateFavouritesWithToken(): Single<FetchFavouritesResponse> {
        // The header is read first, then the content locale, and only then is the request built
        // with the locale's language and country.
        return getAuthorizationToken().flatMap { authorizationToken ->
            localeApi.getContentLocaleAsync().flatMap { locale ->
                favouritesBackendApi.getFavourites(getBackendUrl(), authorizationToken, locale.language, locale.country, true)
            }
        }
    }

    private fun synchronizeFavourites(newFavourites: Map<String, Favourite>): Map<String, Favourite> {
        // Because Map plus lets the right side win on equal keys, a locked local entry replaces
        // the backend entry with the same id and survives even if the backend omits it. Unlocked
        // local entries are dropped in favour of the backend data.
        val apiOnly = getFavourites().filterValues { it.isLocked }
        // Locked favourites keep their current local state over the data from the backend.
        return newFavourites + apiOnly
    }

    private fun onFetchFavouritesRequestFailure(error: DAZNError) {
        messagesApi.sendMessage(FavouriteMessage.Fetch(FavouriteFetchResult.FavouriteFetchFailure(error)))
    }

    /**
     * Order: reset the quota flag, store the limit, convert every backend favourite as favourited
     * with the response reminders, merge the locked entries, publish, then announce success with
     * the merged map rather than the raw response.
     */
    private fun onFetchFavouritesRequestSuccess(response: FetchFavouritesResponse) {
        unSetQuotaExceeded()
        limit = response.limit
        val favouritesWithReminders = response.favourites
            .map { it.id to favouriteConverter.convertFavouriteData(it, response.reminders, isFavourited = true) }
            .toMap()
        val favourites = synchronizeFavourites(favouritesWithReminders)

        notifyObservers(favourites)
        messagesApi.sendMessage(FavouriteMessage.Fetch(FavouriteFetchResult.FavouriteFetchSuccess(favourites)))
    }

    private fun notifyObservers(favourites: Map<String, Favourite>) {
        favouritesProcessor.onNext(favourites)
        val reminders = aggregateFavouritedEvents(favourites)
        favouritedEventsProcessor.onNext(reminders)
    }

    /**
     * fromCallable defers reading the header until subscription, so each fetch reads it afresh; a
     * null header becomes an empty string instead of an error.
     */
    private fun getAuthorizationToken(): Single<String> = Single.fromCallable { authorizationHeaderApi.getAuthorizationHeaderSynchronously().orEmpty() }

    /**
     * Falls back to an empty map if the processor holds no value.
     */
    private fun getFavourites(): Map<String, Favourite> = favouritesProcessor.value.orEmpty()

    /**
     * A freshly built UnknownHostException lets the offline case go through the same error mapping
     * as a real lookup failure.
     */
    private fun getNoInternetConnectionError() = UnknownHostException().run { DAZNError(errorHandlerApi.handle(this), this) }

    private fun subscribeToPushRefresh() {
        // Each FAVOURITES refresh starts a full fetch with the default retry setting. Errors from
        // the refresh stream are ignored.
        scheduler.schedule(
            flowable = pushRefreshDispatcherApi.observeOnRefresh(RefreshType.FAVOURITES),
            onNextAction = { updateFavourites() },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    private fun getBackendUrl(): Endpoint = endpointProviderApi.get(Endpoints.FAVOURITES)

    /**
     * Called on each successful fetch, so the create-limit flag is false after any good response.
     */
    private fun unSetQuotaExceeded() {
        backendCreateLimitReached = false
    }
}
