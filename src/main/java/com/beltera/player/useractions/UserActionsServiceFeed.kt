/*
 * Backend implementation that gets the Retrofit API from restAdapter for the endpoint's base URL
 * and timeout on each call. It then forwards the endpoint path, token and platform to the matching
 * declaration.
 */
package com.beltera.player.useractions

import com.beltera.network.DynamicUrlService
import com.beltera.player.useractions.model.UserAction
import com.beltera.player.useractions.model.WatchAction
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import okhttp3.OkHttpClient

class UserActionsServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<UserActionsRetrofitApi>(client), UserActionsBackendApi {

    /**
     * Supplies the interface class that the generic base class works with.
     */
    override fun getGenericParameter(): Class<UserActionsRetrofitApi> = UserActionsRetrofitApi::class.java

    override fun getUserActions(endpoint: Endpoint, token: String, platform: String): Single<List<UserAction>> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getUserActions(endpoint.path, token, platform)

    /**
     * The arguments are reordered to match the Retrofit declaration, where the body comes before
     * the token.
     */
    override fun sendWatchAction(endpoint: Endpoint, token: String, watchAction: WatchAction, platform: String): Completable =
        restAdapter(endpoint.baseUrl, endpoint.timeout).sendWatchAction(endpoint.path, watchAction, token, platform)
}
