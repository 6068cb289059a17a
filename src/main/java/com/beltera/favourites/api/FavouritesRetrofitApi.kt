/*
 * Describes the favourites and reminders HTTP routes for Retrofit, with RxJava return types. Every
 * route starts with an encoded {path} segment, so a multi-segment prefix keeps its slashes
 * unescaped. Reads return Single, wrapped in Retrofit Response where the caller needs headers or
 * status. Writes to reminders return Completable, which drops any response body.
 */
package com.beltera.favourites.api

import com.beltera.favourites.api.model.CodeResponse
import com.beltera.favourites.api.model.CreateFavouriteBody
import com.beltera.favourites.api.model.FavouriteSettingsBody
import com.beltera.favourites.api.model.FetchFavouritesPojo
import com.beltera.favourites.api.model.ReminderPojo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavouritesRetrofitApi {

    /**
     * The body is decoded straight into CodeResponse, so a non-2xx status arrives as an error in
     * the Single, not as a value.
     */
    @GET("{path}/reminders")
    fun getReminders(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String
    ): Single<CodeResponse<List<ReminderPojo>>>

    /**
     * Wrapped in Response so the caller can check isSuccessful itself and read the
     * X-Favourite-Limit header.
     */
    @GET("{path}/favourites")
    fun getFavourites(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String,
        @Query("extended") extended: Boolean
    ): Single<Response<CodeResponse<FetchFavouritesPojo>>>

    /**
     * Sends no Authorization header, unlike getFavourites, and leaves the payload typed as Any.
     */
    @GET("{path}/favourites/{id}")
    fun getFavouriteForCategory(
        @Path("path", encoded = true) path: String,
        @Path("id") categoryId: String,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String,
    ): Single<CodeResponse<Any>>

    /**
     * Same return shape as getFavourites, so the same header and status handling applies, but
     * there is no extended query.
     */
    @GET("{path}/favourites/mostPopular")
    fun getMostPopularFavourites(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String,
    ): Single<Response<CodeResponse<FetchFavouritesPojo>>>


    /**
     * Like getFavouriteForCategory, this sends no Authorization header and returns an untyped Any
     * payload under CodeResponse.
     */
    @GET("{path}/events/{id}/favourites")
    fun getPossibleFavouritesForEvent(
        @Path("path", encoded = true) path: String,
        @Path("id") eventId: String,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String,
    ): Single<CodeResponse<Any>>

    /**
     * type fills a URL segment, so one reminders route serves every reminder kind; success is
     * signalled only by completion.
     */
    @POST("{path}/reminders/{type}")
    fun createFavourite(
        @Path("path", encoded = true) path: String,
        @Path("type") type: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body createFavouriteBody: CreateFavouriteBody
    ): Completable

    /**
     * Addresses a single reminder by type and id and replaces its settings with the body.
     */
    @PUT("{path}/reminders/{type}/{id}")
    fun setFavouriteSettings(
        @Path("path", encoded = true) path: String,
        @Path("type") type: String,
        @Path("id") id: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body favouriteSettingsBody: FavouriteSettingsBody
    ): Completable

    /**
     * Same type and id addressing as setFavouriteSettings; Completable completes on 2xx and errors
     * otherwise.
     */
    @DELETE("{path}/reminders/{type}/{id}")
    fun removeFavourite(
        @Path("path", encoded = true) path: String,
        @Path("type") type: String,
        @Path("id") id: String,
        @Header("Authorization") authorizationHeader: String?
    ): Completable
}
