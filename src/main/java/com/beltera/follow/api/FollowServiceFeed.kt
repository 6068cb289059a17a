/*
 * Implements FollowBackendApi on top of FollowRetrofitApi. It gets the Retrofit interface from
 * restAdapter using each Endpoint's base URL and timeout, and passes the endpoint's path as the
 * encoded URL prefix. Country codes are lowercased before every read. Each read turns a non-2xx
 * Response into an HttpException error; otherwise it unwraps the CodeResponse body and picks out
 * the field the caller needs, and the follows read also takes the follow limit from a response
 * header. The post is forwarded unchanged, with no status handling here.
 */
package com.beltera.follow.api

import com.beltera.favourites.api.model.CodeResponse
import com.beltera.follow.api.model.EventConfigPojo
import com.beltera.follow.api.model.FollowConfigPojo
import com.beltera.follow.api.model.FollowsBody
import com.beltera.follow.api.model.FollowsPojo
import com.beltera.follow.api.model.FollowsResponse
import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Response

class FollowServiceFeed @Inject constructor(
    client: OkHttpClient,
) : DynamicUrlService<FollowRetrofitApi>(client),
    FollowBackendApi {

    override fun getFollows(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        competitions: Boolean,
        competitors: Boolean,
        events: Boolean,
    ): Single<FollowsResponse> = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .getFollows(endpoint.path, authorizationHeader, languageCode, countryCode.normalizeCountryCode(), competitions, competitors, events)
        .flatMap {
            // isSuccessful holds for codes 200 to 299. A null body on a successful response makes
            // the !! throw, and flatMap delivers that exception as the Single's error.
            if (it.isSuccessful) {
                val body = it.body()!!.unwrap()
                // Missing lists become empty lists, so consumers of FollowsResponse never get null
                // collections.
                Single.just(
                    FollowsResponse(
                        limit = getLimitValueFromHeader(it),
                        competitions = body.competitions ?: emptyList(),
                        competitors = body.competitors ?: emptyList(),
                        events = body.events ?: emptyList()
                    )
                )
            } else {
                // HttpException keeps the Response, so subscribers can read the status code and
                // the error body.
                Single.error(HttpException(it))
            }
        }

    override fun postFollows(
        endpoint: Endpoint,
        authorizationHeader: String?,
        body: FollowsBody,
    ): Completable = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .postFollows(endpoint.path, authorizationHeader, body)

    override fun getCompetitorConfig(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        id: String,
        sourceName: String?,
    ): Single<FollowConfigPojo> = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .getCompetitorConfig(endpoint.path, id, authorizationHeader, languageCode, countryCode.normalizeCountryCode(), sourceName)
        .flatMap {
            if (it.isSuccessful) {
                Single.just(it.body()!!.unwrap().competitor)
            } else {
                Single.error(HttpException(it))
            }
        }

    override fun getCompetitionConfig(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        id: String,
        sourceName: String?,
    ): Single<FollowConfigPojo> = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .getCompetitionConfig(endpoint.path, id, authorizationHeader, languageCode, countryCode.normalizeCountryCode(), sourceName)
        .flatMap {
            if (it.isSuccessful) {
                Single.just(it.body()!!.unwrap().competition)
            } else {
                Single.error(HttpException(it))
            }
        }

    override fun getEventConfig(
        endpoint: Endpoint,
        authorizationHeader: String?,
        languageCode: String,
        countryCode: String,
        id: String,
        sourceName: String?,
    ): Single<EventConfigPojo> = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .getEventConfig(endpoint.path, id, authorizationHeader, languageCode, countryCode.normalizeCountryCode(), sourceName)
        .flatMap {
            if (it.isSuccessful) {
                Single.just(it.body()!!.unwrap().event)
            } else {
                Single.error(HttpException(it))
            }
        }

    /**
     * Tells the DynamicUrlService base which Retrofit interface to build.
     */
    override fun getGenericParameter() = FollowRetrofitApi::class.java

    /**
     * A header of "25" gives 25, and an absent header gives DEFAULT_FOLLOW_LIMIT. A non-numeric
     * value makes toInt throw NumberFormatException, which surfaces as the getFollows error.
     */
    private fun getLimitValueFromHeader(response: Response<CodeResponse<FollowsPojo>>) =
        response.headers().get("X-Follow-Limit")?.toInt() ?: DEFAULT_FOLLOW_LIMIT

    /**
     * Uses Kotlin's locale-independent lowercase, so "GB" becomes "gb" whatever the device locale.
     */
    private fun String.normalizeCountryCode(): String = lowercase()

    companion object {
        // Used when the response carries no follow limit header
        private const val DEFAULT_FOLLOW_LIMIT = 0
    }
}
