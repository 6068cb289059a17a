/*
 * Keeps an in-memory map of followables keyed by id and publishes it through a BehaviorProcessor,
 * keeping that map in step with the follow backend. Updates are written to the map first, then
 * posted as add and remove lists, and either outcome triggers a fresh fetch. A fetch replaces the
 * map with the backend result but keeps locked entries. Every backend call first zips the
 * authorization header with the content locale. Config lookups check configurationCache before
 * calling the backend, and favourites or reminders push refreshes are throttled and then trigger
 * fetches.
 */
package com.beltera.follow.services

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.follow.api.FollowApi
import com.beltera.follow.api.FollowBackendApi
import com.beltera.follow.api.message.FollowMessage.FetchStatusMessage
import com.beltera.follow.api.message.FollowMessage.UpdateStatusMessage
import com.beltera.follow.api.model.Competition
import com.beltera.follow.api.model.Competitor
import com.beltera.follow.api.model.Event
import com.beltera.follow.api.model.Followable
import com.beltera.follow.api.model.FollowsBody
import com.beltera.follow.api.model.FollowsResponse
import com.beltera.messages.MessagesApi
import com.beltera.push.api.PushRefreshDispatcherApi
import com.beltera.push.api.model.refresh.RefreshType
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FollowService @Inject constructor(
    val followBackendApi: FollowBackendApi,
    val endpointProviderApi: EndpointProviderApi,
    val scheduler: ApplicationScheduler,
    val authorizationHeaderApi: AuthorizationHeaderApi,
    val localeApi: LocaleApi,
    val followConverter: FollowConverter,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val messagesApi: MessagesApi,
    val pushRefreshDispatcherApi: PushRefreshDispatcherApi,
    val gson: Gson,
    val stringResourceApi: TranslatedStringsResourceApi,
    val followAddMoreVariablesApi: FollowAddMoreVariablesApi,
) : FollowApi {

    /**
     * Holds the current followables; the empty default means value is non-null before any fetch,
     * so readers can use it at once.
     */
    val followableProcessor = BehaviorProcessor.createDefault<Map<String, Followable>>(emptyMap())
    /**
     * Read by the three config getters as a cache keyed by id; nothing shown here evicts entries
     * or clears it, including clearFollowables.
     */
    val configurationCache = mutableMapOf<String, Followable>()
    val configurationCacheForEvent = mutableMapOf<String, List<Followable>>()

    /**
     * Stays 0 until the first successful fetch, which sets it in onFollowsFetchSuccess.
     */
    var limit = 0

    init {
        // Runs during construction, so the scheduler and push dispatcher must be usable by then.
        subscribeToPushRefresh()
    }

    override fun updateFollowables(followables: List<Followable>) {

        // Keeps a request when its id is unknown, or when the stored entry is unlocked and its
        // configuration differs; for example, a stored locked entry is dropped even if changed.
        // Kept items then go through copyWith(true) and are split by isFollowed into adds (true)
        // and removes (false).
        val followableToUpdate = followables
            .filter { followableFromRequest: Followable ->
                val storedFollowable = findFollowable(followableFromRequest.id)
                val isLockedOrWasNotChanged = storedFollowable != null &&
                    (storedFollowable.isLocked || !followableFromRequest.isFollowableConfigurationDifferent(storedFollowable))
                !isLockedOrWasNotChanged
            }
            .map { it.copyWith(true) }
            .groupBy { it.isFollowed }

        val followablesToAdd = followableToUpdate[true].orEmpty()
        val followablesToRemove = followableToUpdate[false].orEmpty()

        // When nothing passed the filter, no map change, request, status message or refetch
        // happens.
        if (followablesToAdd.isEmpty() && followablesToRemove.isEmpty()) {
            return
        }

        // The map is updated before the request, so observers see the new state without waiting
        // for the backend.
        synchronizeFollowables(followablesToAdd + followablesToRemove)

        // doOnTerminate runs on both success and error, re-merging the posted items through
        // addOrUpdate. Both callbacks then refetch, so the map ends up matching backend state
        // either way.
        scheduler.schedule(
            completable = withUserContextToCompletable { authorization, locale ->
                followBackendApi.postFollows(getEndpoint(), authorization, getPostFollowablesBody(followablesToAdd, followablesToRemove, locale))
                    .doOnTerminate { (followablesToRemove + followablesToAdd).addOrUpdate(FollowServiceUpdateFollowablesClosure5x1x1) }
            },
            onNextAction = {
                messagesApi.sendMessage(UpdateStatusMessage(UpdateStatusMessage.Status.Success))
                pushRefreshDispatcherApi.ignoreNextFavouriteUpdate()
                fetchFollowables()
            },
            onErrorAction = {
                messagesApi.sendMessage(UpdateStatusMessage(UpdateStatusMessage.Status.Error))
                fetchFollowables()
            },
            subscriber = this
        )
    }

    override fun fetchFollowables(statsAndScoreResult: ((String?, String?) -> Unit)?) {
        // Returns without sending any status message when this logic is disabled;
        // statsAndScoreResult is then never invoked.
        if (!featureAvailabilityApi.keyMomentsPushAvailability.isLogicEnabled()) return

        messagesApi.sendMessage(FetchStatusMessage(FetchStatusMessage.Status.Fetching))

        scheduler.schedule(
            single = withUserContextToSingle { authorization, locale ->
                followBackendApi.getFollows(
                    getEndpoint(),
                    authorization,
                    locale.language,
                    locale.country,
                    true,
                    true,
                    true
                )
            },
            onNextAction = FollowServiceFetchFollowablesClosure2(statsAndScoreResult, this),
            onErrorAction = FollowServiceFetchFollowablesClosure3(statsAndScoreResult, this),
            subscriber = this
        )
    }

    override fun clearFollowables() {
        // Only the followables map is emptied; configurationCache and limit keep their values.
        followableProcessor.onNext(emptyMap())
    }

    override fun getEventConfig(eventId: String, sourceName: String?): Single<Event> {
        val cachedEventConfig = configurationCache[eventId]
        // A cache hit returns the stored item with no network call. A miss fetches the config,
        // converts it, and passes it with eventId to the success closure. The final map turns the
        // result into an Event.
        val eventConfig: Single<out Followable> = cachedEventConfig?.let { Single.just(it) }
            ?: withUserContextToSingle { authorization, locale ->
                followBackendApi.getEventConfig(endpointProviderApi.get(Endpoints.FOLLOW), authorization, locale.language, locale.country, eventId, sourceName)
            }.map {
                followConverter.convertEventConfig(it)
            }.doOnSuccess(FollowServiceGetConfigurationFromCacheOrFetchClosure2(this, eventId))
        return eventConfig.map(FollowServiceGetEventConfigInlinedGetConfigurationFromCacheOrFetchClosure)
    }

    override fun getCompetitionConfig(competitionId: String, sourceName: String?): Single<Competition> {
        val cachedCompetitionConfig = configurationCache[competitionId]
        // Uses the same cache-or-fetch pattern as getEventConfig, keyed by competitionId.
        val competitionConfig: Single<out Followable> = cachedCompetitionConfig?.let { Single.just(it) }
            ?: withUserContextToSingle { authorization, locale ->
                followBackendApi.getCompetitionConfig(endpointProviderApi.get(Endpoints.FOLLOW), authorization, locale.language, locale.country, competitionId, sourceName)
            }.map {
                followConverter.convertCompetitionConfig(it)
            }.doOnSuccess(FollowServiceGetConfigurationFromCacheOrFetchClosure2(this, competitionId))
        return competitionConfig.map(FollowServiceGetCompetitionConfigInlinedGetConfigurationFromCacheOrFetchClosure)
    }

    override fun getCompetitorConfig(competitorId: String, sourceName: String?): Single<Competitor> {
        val cachedCompetitorConfig = configurationCache[competitorId]
        // Uses the same cache-or-fetch pattern as getEventConfig, keyed by competitorId.
        val competitorConfig: Single<out Followable> = cachedCompetitorConfig?.let { Single.just(it) }
            ?: withUserContextToSingle { authorization, locale ->
                followBackendApi.getCompetitorConfig(endpointProviderApi.get(Endpoints.FOLLOW), authorization, locale.language, locale.country, competitorId, sourceName)
            }.map {
                followConverter.convertCompetitorConfig(it)
            }.doOnSuccess(FollowServiceGetConfigurationFromCacheOrFetchClosure2(this, competitorId))
        return competitorConfig.map(FollowServiceGetCompetitorConfigInlinedGetConfigurationFromCacheOrFetchClosure)
    }

    override fun userHasNoFollows(): Boolean {
        // An empty map counts as having no follows, so this returns true.
        val isAnyFollowedState = getFollowables().any { (_, followable) -> followable.isFollowed }
        return !isAnyFollowedState
    }

    override fun isFollowed(id: String): Boolean = findFollowable(id)?.isFollowed ?: false

    override fun userHasFollowsForGivenSport(
        sportId: String,
        additionalPredicate: (Followable) -> Boolean
    ): Boolean {
        val followables = getFollowables()
        // Events match on the predicate and sport alone, even when not followed. Competitions and
        // competitors must also be followed.
        val itemsMatchingSport = followables.filterValues {
            val isFollowedPredicate = it.isFollowed && additionalPredicate(it)
            when (it) {
                is Competition -> isFollowedPredicate && it.sportId == sportId
                is Competitor -> isFollowedPredicate && it.sportId == sportId
                is Event -> additionalPredicate(it) && it.sportId == sportId
            }
        }
        // Any entry outside the match makes the result false, including unfollowed items of the
        // same sport. For example, a followed competition of sport s plus an unfollowed competitor
        // of sport s gives false. True needs every entry to match and at least one entry.
        val matchesOtherSports = followables.filterKeys { !itemsMatchingSport.containsKey(it) }
        return matchesOtherSports.isEmpty() && itemsMatchingSport.isNotEmpty()
    }

    fun onFollowsFetchSuccess(followsResponse: FollowsResponse) {
        val follows = followConverter.convertFollows(followsResponse, true)
        // The feature-provided maximum takes precedence; the backend limit is used only when that
        // returns null.
        limit = getLimitFromFeatureVisor() ?: follows.limit
        val followables = listOf(
            follows.competitors,
            follows.competitions,
            follows.events
        ).flatten()
        // If ids collide, the later list wins, so events override competitions, which override
        // competitors.
        val followableMap = followables.associateBy { it.id }
        //drop all non locked followables
        val currentFollowableMapLocked = followableProcessor.value.orEmpty().filter { it.value.isLocked }
        // Locked entries sit on the right of the plus, so they replace fetched items with the same
        // id and survive the refresh.
        followableProcessor.onNext(followableMap + currentFollowableMapLocked)
        messagesApi.sendMessage(FetchStatusMessage(FetchStatusMessage.Status.Success))
    }

    fun getLimitFromFeatureVisor(): Int? {
        // Returns a value only when the feature is Available and a max count exists; otherwise
        // null.
        val followAddMoreEnabled = featureAvailabilityApi.followAddMoreAvailability == Availability.Available &&
            followAddMoreVariablesApi.getFollowMaxCount() != null

        return if (followAddMoreEnabled) followAddMoreVariablesApi.getFollowMaxCount() else null
    }

    /**
     * The throwable is ignored; only an error status is broadcast.
     */
    fun onFollowsFetchError(throwable: Throwable) {
        messagesApi.sendMessage(FetchStatusMessage(FetchStatusMessage.Status.Error))
    }

    /**
     * orEmpty guards against a null processor value.
     */
    fun getFollowables() = followableProcessor.value.orEmpty()

    fun synchronizeFollowables(followables: List<Followable>) {
        synchronizeFollowables(followables.associateBy { it.id })
    }

    /**
     * Incoming entries replace existing ones by id, and no entry is ever removed here. Emission
     * happens only when the merged map differs by equality from the current value, which avoids
     * redundant updates.
     */
    fun synchronizeFollowables(followables: Map<String, Followable>) {
        followableProcessor.value.orEmpty()
            .plus(followables)
            .takeIf { it != followableProcessor.value }
            ?.let { followableProcessor.onNext(it) }
    }

    /**
     * Only the add list is converted with sourceName; removals are converted without it.
     * sourceName defaults to null, as in updateFollowables.
     */
    fun getPostFollowablesBody(
        followablesToUpdate: List<Followable>,
        followablesToRemove: List<Followable>,
        locale: DaznLocale, sourceName: String? = null
    ) = FollowsBody(
        locale.language,
        locale.country,
        followConverter.convertToFollowsPojo(followablesToUpdate, sourceName),
        followConverter.convertToFollowsRemovePojo(followablesToRemove)
    )

    fun withUserContextToCompletable(action: (token: String?, locale: DaznLocale) -> Completable): Completable =
        getZippedAuthorizationHeaderAndDaznLocale()
            .flatMapCompletable(FollowServiceWithUserContextToCompletableClosure(action))

    fun <T : Any> withUserContextToSingle(action: (token: String?, locale: DaznLocale) -> Single<T>): Single<T> =
        getZippedAuthorizationHeaderAndDaznLocale()
            .flatMap(FollowServiceWithUserContextToSingleClosure(action))

    /**
     * Waits for both the header and the locale; if either fails, the zipped Single fails and no
     * backend call is made.
     */
    fun getZippedAuthorizationHeaderAndDaznLocale(): Single<Pair<String?, DaznLocale>> = Single.zip(
        authorizationHeaderApi.getAuthorizationHeader(),
        localeApi.getContentLocaleAsync(),
        FollowServiceGetZippedAuthorizationHeaderAndDaznLocaleClosure
    )

    fun getEndpoint() = endpointProviderApi.get(Endpoints.FOLLOW)

    fun findFollowable(followableId: String) = getFollowables()[followableId]

    /**
     * Each item is swapped for its stored version when one exists. Items for which mapAction
     * returns null are left out of the merge, not removed from the map.
     */
    fun List<Followable>.addOrUpdate(
        mapAction: (Followable) -> Followable?
    ) {
        val updatedFollowables = this
            .map { findFollowable(it.id) ?: it }
            .mapNotNull(mapAction)
            .associateBy { it.id }
        synchronizeFollowables(updatedFollowables)
    }

    fun subscribeToPushRefresh() {
        // throttleFirst passes the first trigger and drops others for 3 seconds. For example,
        // triggers at 0, 1, 2.5 and 3.5 seconds cause fetches only at 0 and 3.5.
        val triggerFollowables = Flowable.merge(
            pushRefreshDispatcherApi.observeOnRefresh(RefreshType.FAVOURITES),
            pushRefreshDispatcherApi.observeOnRefresh(RefreshType.REMINDERS)
        ).throttleFirst(3, TimeUnit.SECONDS)

        scheduler.schedule(triggerFollowables, {
            // Calls fetchFollowables without a result callback.
            fetchFollowables()
        }, FollowServiceSubscribeToPushRefreshClosure2, this)
    }

    companion object
}
