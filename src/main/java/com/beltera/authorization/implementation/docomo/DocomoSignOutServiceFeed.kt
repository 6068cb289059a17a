/*
 * Backend sign-out that resolves the sign-out endpoint on every call and builds a Retrofit adapter
 * for its base URL. It then issues the relogin GET with the endpoint path and the cookie header.
 */
package com.beltera.authorization.implementation.docomo

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.endpoint.EndpointProviderApi
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import okhttp3.OkHttpClient

class DocomoSignOutServiceFeed @Inject constructor(
    client: OkHttpClient,
    private val endpointProviderApi: EndpointProviderApi,
) : DynamicUrlService<DocomoSignOutRetrofitApi>(client),
    DocomoSignOutBackendApi {

    override fun docomoSignOut(cookieHeader: String): Completable {
        // Because the lookup happens per call, endpoint changes in the provider apply to the next
        // sign-out.
        val data = endpointProviderApi.get(Endpoints.DOCOMO_SIGN_OUT)
        return restAdapter(data.baseUrl).docomoSignOut(path = data.path, cookie = cookieHeader)
    }

    /**
     * Tells the base class which Retrofit interface restAdapter should create.
     */
    override fun getGenericParameter(): Class<DocomoSignOutRetrofitApi> = DocomoSignOutRetrofitApi::class.java
}
