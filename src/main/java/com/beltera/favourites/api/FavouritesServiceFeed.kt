/*
 * Implements the favourites backend over Retrofit, asking DynamicUrlService's restAdapter for an
 * API instance on every call from the endpoint's base URL and timeout. Both fetches lower-case the
 * country code before sending it. Reminders are unwrapped directly from the body. Favourites read
 * the raw Response, so the X-Favourite-Limit header can be joined with the unwrapped favourites
 * and events into one FetchFavouritesResponse.
 */
package com.beltera.favourites.api

import com.beltera.favourites.api.model.CodeResponse
import com.beltera.favourites.api.model.FetchFavouritesPojo
import com.beltera.favourites.api.model.FetchFavouritesResponse
import com.beltera.favourites.api.model.ReminderPojo
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.HttpException
import retrofit2.Response

class FavouritesServiceFeed @Inject constructor(
        client: OkHttpClient
) : DynamicUrlService<FavouritesRetrofitApi>(client), FavouritesBackendApi {

    override fun getEventReminders(endpoint: Endpoint, authorizationHeader: String?, languageCode: String, countryCode: String): Single<List<ReminderPojo>> {
        return restAdapter(endpoint.baseUrl, endpoint.timeout)
                .getReminders(endpoint.path, authorizationHeader, languageCode, countryCode.normalizeCountryCode())
                .map { it.unwrap() }
    }

    override fun getFavourites(endpoint: Endpoint, authorizationHeader: String?, languageCode: String, countryCode: String, extended: Boolean): Single<FetchFavouritesResponse> {
        return restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getFavourites(endpoint.path, authorizationHeader, languageCode, countryCode.normalizeCountryCode(), extended)
                .flatMap {
                    // A non-2xx status becomes HttpException, which keeps the status and response
                    // for callers; on 2xx the body is cast as non-null, so a missing body surfaces
                    // as an error in the Single.
                    when {
                        it.isSuccessful -> {
                            @Suppress("UNCHECKED_CAST")
                            val pojo = (it.body() as CodeResponse<FetchFavouritesPojo>).unwrap()
                            Single.just(
                                FetchFavouritesResponse(
                                    limit = it.getLimitValueFromHeader(),
                                    favourites = pojo.favourites,
                                    reminders = pojo.events.orEmpty()
                                )
                            )
                        }
                        else -> Single.error(HttpException(it))
                    }
                }
    }

    /**
     * A missing header yields 0, "5" yields 5, and a non-numeric value throws
     * NumberFormatException inside the flatMap.
     */
    private fun Response<CodeResponse<FetchFavouritesPojo>>.getLimitValueFromHeader() = headers()["X-Favourite-Limit"]?.toInt() ?: 0

    /**
     * Locale.ROOT keeps the result independent of device locale, e.g. "IT" becomes "it" even where
     * Turkish casing rules are the default.
     */
    private fun String.normalizeCountryCode() = lowercase(Locale.ROOT)

    /**
     * Supplies FavouritesRetrofitApi as the interface type that restAdapter instances implement.
     */
    override fun getGenericParameter(): Class<FavouritesRetrofitApi> = FavouritesRetrofitApi::class.java

    private companion object
}
