/*
 * Keeps an in-memory cache of the user's actions and serves watch lookups from it. getUserActions
 * fills the cache from the backend only when the cache is empty and the feature is available.
 * getWatchedTileTypeAction reads only that cache, so it returns null until a load has succeeded.
 * sendWatchAction posts to the backend on every call, and clearUserActions empties the cache so
 * the next load fetches again.
 */
package com.beltera.player.useractions

import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.player.useractions.model.TileTypeAction
import com.beltera.player.useractions.model.UserAction
import com.beltera.player.useractions.model.WatchAction
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.UnauthorizedTokenRenewalUseCase
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tile.api.model.Tile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

class UserActionsService @Inject constructor(
    private val userActionsBackendApi: UserActionsBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val unauthorizedTokenRenewalUseCase: UnauthorizedTokenRenewalUseCase,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val environmentApi: EnvironmentApi
) : UserActionsApi {

    /**
     * Changed only by getUserActions and clearUserActions; an empty list doubles as the
     * not-loaded-yet flag.
     */
    private var userActions: MutableList<UserAction> = mutableListOf()

    override fun getUserActions(): Completable =
        if (userActions.isEmpty() && featureAvailabilityApi.getUserActionsAvailability() is Availability.Available) {
            // Errors are swallowed by onErrorComplete, so callers always see completion and a
            // failed load leaves the cache empty.
            getAuthToken()
                .flatMap { token ->
                    userActionsBackendApi.getUserActions(apiUrl, token, environmentApi.platform)
                }.doOnSuccess {
                    // If the backend replies with an empty list, the cache stays empty and the
                    // next call fetches again.
                    userActions.addAll(it)
                }
                .ignoreElement()
                .onErrorComplete()
        } else {
            Completable.complete()
        }

    override fun clearUserActions() {
        userActions.clear()
    }

    override fun getWatchedTileTypeAction(tile: Tile): TileTypeAction? {
        // Only the config side is lowercased, so a type of "Movie" matches a tag of "movie" but
        // not a tag of "MOVIE".
        return userAction?.config?.tileTypes?.firstOrNull { it.type.lowercase(Locale.ROOT) == tile.tileType.tag }
    }

    override fun sendWatchAction(tile: Tile, action: TileTypeAction, duration: Long) =
        if (featureAvailabilityApi.getUserActionsAvailability() is Availability.Available) {
            // The chain is passed as a lambda, so the token lookup and the request are rebuilt
            // each time the use case invokes it.
            unauthorizedTokenRenewalUseCase.retryWhenBadToken({
                getAuthToken()
                    .flatMapCompletable { token ->
                        userActionsBackendApi.sendWatchAction(apiUrl, token, createWatchAction(tile, action, duration), environmentApi.platform)
                    }
            })
        } else {
            Completable.complete()
        }

    private val userAction: UserAction?
        get() = userActions.firstOrNull { it.action == "watched" }

    private val apiUrl: Endpoint
        get() = endpointProviderApi.get(Endpoints.USER_ACTIONS)

    /**
     * An empty header Optional becomes an empty string, so the request still proceeds.
     */
    private fun getAuthToken(): Single<String> = authorizationHeaderApi.getAuthorizationHeader().map { it.getOrEmpty() }

    private fun createWatchAction(tile: Tile, action: TileTypeAction, duration: Long) = WatchAction(tile.videoId, duration, action.type)

    private fun Optional<String>.getOrEmpty(): String = when (this) {
        is Optional.Value -> this.data
        is Optional.Empty -> ""
    }
}
