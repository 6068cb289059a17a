/*
 * Adds a favourites fetch to the reminders contract. It takes an endpoint, an optional auth
 * header, locale codes and an extended flag, and returns one response.
 */
package com.beltera.favourites.api

import com.beltera.favourites.api.model.FetchFavouritesResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface FavouritesBackendApi : RemindersBackendApi {

    fun getFavourites(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        extended: Boolean
    ): Single<FetchFavouritesResponse>
}
