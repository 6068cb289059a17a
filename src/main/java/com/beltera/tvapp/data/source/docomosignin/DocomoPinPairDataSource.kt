/*
 * Runs the two network calls of PIN pairing: posting a body to get a PIN, and fetching a token for
 * that PIN and a device id. Each call takes an endpoint that supplies the base URL, timeout and
 * path. The inherited restAdapter builds the Retrofit interface for it.
 */
package com.beltera.tvapp.data.source.docomosignin

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.docomosignin.DocomoGetPinResponse
import com.beltera.tvapp.data.source.model.docomosignin.DocomoGetTokenResponse
import com.beltera.tvapp.data.source.model.docomosignin.DocomoPinPairBody
import com.beltera.tvapp.truedomain.docomosignin.model.DocomoPinExpiredException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class DocomoPinPairDataSource @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<DocomoPinPairRetrofitApi>(client) {

    suspend fun getPin(endpoint: Endpoint, body: DocomoPinPairBody): DocomoGetPinResponse =
            restAdapter(endpoint.baseUrl, endpoint.timeout).getPin(endpoint.path, body)

    @Throws(DocomoPinExpiredException::class)
    suspend fun getToken(endpoint: Endpoint, pin: String, deviceId: String): DocomoGetTokenResponse? {
        val tokenResponse =
                restAdapter(endpoint.baseUrl, endpoint.timeout).getToken(endpoint.path, pin, deviceId)
        val code = tokenResponse.code()
        // A 404 means the PIN has expired, so it is raised as an exception instead of being
        // returned.
        if (code == HttpURLConnection.HTTP_NOT_FOUND) {
            throw DocomoPinExpiredException()
        }
        // For any other unsuccessful status, Retrofit's body() is null, so callers receive null.
        return tokenResponse.body()
    }

    /**
     * Tells the base class which Retrofit interface to create.
     */
    override fun getGenericParameter(): Class<DocomoPinPairRetrofitApi> =
            DocomoPinPairRetrofitApi::class.java
}
