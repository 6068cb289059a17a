/*
 * Fetches onboarding QR data over Retrofit using an endpoint supplied per call: each call builds
 * an adapter from the endpoint's base URL and timeout, then passes the endpoint's path to
 * OnboardingQrRetrofitApi. The QR request returns its parsed body directly, while the token
 * request inspects the raw response status.
 */
package com.beltera.tvapp.data.source.signin.qrcode

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.signin.JWTFetchNotSuccessfulException
import com.beltera.tvapp.data.source.model.signin.OnboardingQrJsonWebTokenResponse
import com.beltera.tvapp.data.source.model.signin.OnboardingQrResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.HttpException

@Singleton
class OnboardingQrDataSource @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<OnboardingQrRetrofitApi>(client) {

    suspend fun getOnboardingQrCode(
        endpoint: Endpoint,
        onboardingQrBody: OnboardingQrBody
    ): OnboardingQrResponse {
        return with(endpoint) {
            restAdapter(baseUrl, timeout).getSignInQrCode(path, onboardingQrBody)
        }
    }

    suspend fun getJsonWebToken(
        endpoint: Endpoint,
        secondScreenId: String
    ): OnboardingQrJsonWebTokenResponse? {

        val response = with(endpoint) {
            restAdapter(baseUrl, timeout).getJsonWebToken(path, secondScreenId)
        }

        // Any status outside 200–299 becomes JWTFetchNotSuccessfulException wrapping
        // HttpException, not a null result.
        if (response.isSuccessful.not()) {
            throw JWTFetchNotSuccessfulException(HttpException(response))
        } else {
            // 204 No Content yields null; other 2xx codes return the parsed body, which can also
            // be null.
            return if (response.code() == 204) {
                null //no content
            } else {
                response.body()
            }
        }
    }

    override fun getGenericParameter() = OnboardingQrRetrofitApi::class.java
}
