/*
 * Tokens backend built on DynamicUrlService, naming EngagementCloudTokensRetrofitApi as its
 * service type. It adds no calls of its own.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.network.DynamicUrlService
import javax.inject.Inject
import okhttp3.OkHttpClient

class EngagementCloudTokensServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<EngagementCloudTokensRetrofitApi>(client), EngagementCloudTokensBackendApi {

    override fun getGenericParameter() = EngagementCloudTokensRetrofitApi::class.java
}
