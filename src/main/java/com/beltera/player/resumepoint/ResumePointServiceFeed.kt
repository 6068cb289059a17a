/*
 * Backend implementation that builds a Retrofit adapter from the endpoint's base URL and timeout
 * on each call, then posts the body to the endpoint's path.
 */
package com.beltera.player.resumepoint

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class ResumePointServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<ResumePointRetrofitApi>(client), ResumePointBackendApi {

    /**
     * Tells the DynamicUrlService base which Retrofit interface to create.
     */
    override fun getGenericParameter(): Class<ResumePointRetrofitApi> = ResumePointRetrofitApi::class.java

    override fun updateResumePoint(
        authorizationHeader: String?,
        endpoint: Endpoint,
        resumePointBody: ResumePointBody
    ): Completable =
        restAdapter(endpoint.baseUrl, endpoint.timeout)
            .postResumePoint(endpoint.path, authorizationHeader, resumePointBody)
}
