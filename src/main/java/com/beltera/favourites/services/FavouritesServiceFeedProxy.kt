/*
 * Wraps another FavouritesBackendApi and forwards getFavourites and getEventReminders to it with
 * the same arguments. Each returned Single gets an error side effect that sends any failure to
 * FavouritesErrorHandlerApi, together with the FavouritesFeedOrigin fixed at construction.
 * Successful results pass through unchanged. The wrapped instance and the origin are both supplied
 * by the caller.
 */
package com.beltera.favourites.services

import com.beltera.favourites.api.FavouritesBackendApi
import com.beltera.favourites.api.FavouritesFeedOrigin
import com.beltera.favourites.api.model.FetchFavouritesResponse
import com.beltera.favourites.api.model.ReminderPojo
import com.beltera.favourites.error.FavouritesErrorHandlerApi
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

class FavouritesServiceFeedProxy(
    private val favouritesBackendApi: FavouritesBackendApi,
    private val favouritesErrorHandlerApi: FavouritesErrorHandlerApi,
    private val origin: FavouritesFeedOrigin
) : FavouritesBackendApi {

    override fun getFavourites(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        extended: Boolean
    ): Single<FetchFavouritesResponse> {

        return favouritesBackendApi.getFavourites(
            endpoint,
            authorizationHeader,
            languageCode,
            countryCode,
            extended
        )
            .handleError()
    }

    override fun getEventReminders(endpoint: Endpoint, authorizationHeader: String?, languageCode: String, countryCode: String): Single<List<ReminderPojo>> {
        return favouritesBackendApi.getEventReminders(
            endpoint,
            authorizationHeader,
            languageCode,
            countryCode
        ).handleError()
    }

    /**
     * doOnError only adds a side effect, so the error still reaches the subscriber after the
     * handler runs, and the handler runs once for each subscription that fails.
     */
    private fun <T : Any> Single<T>.handleError(): Single<T> {
        return doOnError {
            favouritesErrorHandlerApi.handleError(it, origin)
        }
    }
}
