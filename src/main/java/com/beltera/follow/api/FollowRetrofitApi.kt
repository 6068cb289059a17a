/*
 * Describes the follow HTTP endpoints for Retrofit with RxJava 3 return types. Every URL starts
 * with the caller-supplied path, which is marked encoded so its slashes pass through unescaped. A
 * follows or config segment comes next and, for single items, the id. All GET calls wrap the body
 * in Response, so non-2xx statuses arrive as values and the caller must check them. The post is a
 * Completable that exposes no body.
 */
package com.beltera.follow.api

import com.beltera.favourites.api.model.CodeResponse
import com.beltera.follow.api.model.CompetitionConfigResponsePojo
import com.beltera.follow.api.model.CompetitorConfigResponsePojo
import com.beltera.follow.api.model.EventConfigResponsePojo
import com.beltera.follow.api.model.FollowsBody
import com.beltera.follow.api.model.FollowsPojo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowRetrofitApi {

    /**
     * Returns the body untyped as CodeResponse<Any>. A null sourceName is left off the query
     * because Retrofit skips null query values, and a null authorization header is likewise not
     * sent.
     */
    @GET("{path}/follows/competitions/{id}")
    fun getCompetition(
            @Path(value = "path", encoded = true) path: String,
            @Path("id") id: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<Any>>>

    /**
     * Same path shape as the follows lookup but under config, and the body is typed;
     * FollowServiceFeed reads its competition field.
     */
    @GET("{path}/config/competitions/{id}")
    fun getCompetitionConfig(
            @Path(value = "path", encoded = true) path: String,
            @Path("id") id: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<CompetitionConfigResponsePojo>>>

    @GET("{path}/follows/competitors/{id}")
    fun getCompetitor(
            @Path(value = "path", encoded = true) path: String,
            @Path("id") id: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<Any>>>

    @GET("{path}/config/competitors/{id}")
    fun getCompetitorConfig(
            @Path(value = "path", encoded = true) path: String,
            @Path("id") id: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<CompetitorConfigResponsePojo>>>

    @GET("{path}/follows/events/{id}")
    fun getEvent(
        @Path(value = "path", encoded = true) path: String,
        @Path("id") id: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String,
        @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<Any>>>

    /**
     * Event config shares the config path layout, and its typed body supplies the event field that
     * FollowServiceFeed returns.
     */
    @GET("{path}/config/events/{id}")
    fun getEventConfig(
            @Path(value = "path", encoded = true) path: String,
            @Path("id") id: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("sourceName") sourceName: String?): Single<Response<CodeResponse<EventConfigResponsePojo>>>

    /**
     * Lists the user's follows; each Boolean becomes a true or false query value, for example
     * competitions=true&competitors=false&events=true.
     */
    @GET("{path}/follows")
    fun getFollows(
            @Path(value = "path", encoded = true) path: String,
            @Header("Authorization") authorizationHeader: String?,
            @Query("languageCode") languageCode: String,
            @Query("countryCode") countryCode: String,
            @Query("competitions") competitions: Boolean,
            @Query("competitors") competitors: Boolean,
            @Query("events") events: Boolean): Single<Response<CodeResponse<FollowsPojo>>>

    /**
     * Takes no id or filter flags, only the path, header, language and country, and keeps the body
     * untyped.
     */
    @GET("{path}/follows/mostPopular")
    fun getMostPopularFollowables(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Query("languageCode") languageCode: String,
        @Query("countryCode") countryCode: String): Single<Response<CodeResponse<Any>>>

    /**
     * The fixed Content-Type header declares the body as JSON; Retrofit serialises FollowsBody
     * with the converter the adapter was built with.
     */
    @POST("{path}/follows")
    @Headers("Content-Type: application/json")
    fun postFollows(
            @Path(value = "path", encoded = true) path: String,
            @Header("Authorization") authorizationHeader: String?,
            @Body followsBody: FollowsBody): Completable
}
