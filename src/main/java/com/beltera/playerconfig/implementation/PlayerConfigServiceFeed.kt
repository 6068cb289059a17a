/*
 * Supplies PlayerConfigRetrofitApi as the service type of DynamicUrlService over the injected
 * OkHttpClient and serves as the PlayerConfigBackendApi.
 */
package com.beltera.playerconfig.implementation

import com.beltera.network.DynamicUrlService
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class PlayerConfigServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<PlayerConfigRetrofitApi>(client), PlayerConfigBackendApi {
    override fun getGenericParameter(): Class<PlayerConfigRetrofitApi> = PlayerConfigRetrofitApi::class.java
}
