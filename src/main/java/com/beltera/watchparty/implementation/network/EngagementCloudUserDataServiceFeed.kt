/*
 * Supplies the Retrofit interface type for the user-data backend to DynamicUrlService, built on
 * the injected OkHttpClient.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.network.DynamicUrlService
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * New Relic instrumentation marker.
 */
@Instrumented
internal class EngagementCloudUserDataServiceFeed @Inject constructor(
    client: OkHttpClient,
    private val gson: Gson,
) : DynamicUrlService<EngagementCloudUserDataRetrofitApi>(client),
    EngagementCloudUserDataBackendApi {

    /**
     * Tells the generic base class which Retrofit interface it serves.
     */
    override fun getGenericParameter(): Class<EngagementCloudUserDataRetrofitApi> =
        EngagementCloudUserDataRetrofitApi::class.java

    companion object
}
