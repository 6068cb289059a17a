/*
 * Retrofit calls for room gamification: buying a gift asset, buying coins and redeeming a welcome
 * bonus. Each call takes an unencoded base path, a room id, an optional Authorization token and an
 * X-Context-ID header.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.watchparty.implementation.network.model.EngagementCloudBuyCoinsRequestBody
import com.beltera.watchparty.implementation.network.model.EngagementCloudBuyGiftRequestBody
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EngagementCloudGamificationRetrofitApi {

    /**
     * The reply is wrapped in Response, so a non-2xx reply still succeeds and the caller can read
     * the status code. The other two calls fail with an error on a non-2xx reply instead.
     */
    @POST("{path}/gaming/gifts/room/{roomId}/asset/{assetId}")
    fun buyGift(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("roomId") roomId: String,
        @Path("assetId") assetId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
        @Body buyGiftRequestBody: EngagementCloudBuyGiftRequestBody,
    ): Single<Response<DcJsonMap>>

    @POST("{path}/gaming/coins/google/room/{roomId}")
    fun buyCoins(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("roomId") roomId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
        @Body buyCoinsRequestBody: EngagementCloudBuyCoinsRequestBody,
    ): Single<DcJsonMap>

    /**
     * This call has no request body, so the room id in the path is its only input besides the
     * headers.
     */
    @POST("{path}/gaming/bonuses/room/{roomId}")
    fun redeemWelcomeBonus(
        @Path(
            value = "path",
            encoded = true
        ) path: String,
        @Path("roomId") roomId: String,
        @Header("Authorization") token: String?,
        @Header("X-Context-ID") contextId: String,
    ): Single<DcJsonMap>
}
