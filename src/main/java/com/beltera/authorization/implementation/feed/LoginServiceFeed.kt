/*
 * Implements the login backend contract over Retrofit. Each call gets a LoginRetrofitApi adapter
 * for the endpoint's base URL and timeout, then posts to the endpoint's path.
 */
package com.beltera.authorization.implementation.feed

import com.beltera.authorization.implementation.feed.model.PasswordResetBody
import com.beltera.authorization.implementation.feed.model.PasswordResetPojo
import com.beltera.authorization.implementation.feed.model.SignInBody
import com.beltera.network.DynamicUrlService
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.HttpException

class LoginServiceFeed @Inject constructor (client: OkHttpClient) : DynamicUrlService<LoginRetrofitApi>(client), LoginBackendApi {

    override fun loginUser(endpoint: Endpoint, body: SignInBody): Single<SignInPojo> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).loginUser(endpoint.path, body)

    /**
     * A 2xx response becomes an empty PasswordResetPojo. Any other status, such as 404, becomes an
     * HttpException carrying that response, so callers receive failures as errors.
     */
    override fun passwordReset(endpoint: Endpoint, body: PasswordResetBody): Single<PasswordResetPojo> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).passwordReset(endpoint.path, body).flatMap {
            if (it.isSuccessful) Single.just(PasswordResetPojo())
            else Single.error(HttpException(it))
        }

    /**
     * Supplies the Retrofit interface class to the DynamicUrlService base.
     */
    override fun getGenericParameter(): Class<LoginRetrofitApi> = LoginRetrofitApi::class.java
}
