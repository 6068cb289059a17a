/*
 * Backend boundary for user actions: each call takes the endpoint, authorization token and
 * platform as arguments, so the caller resolves session and configuration.
 */
package com.beltera.player.useractions

import com.beltera.player.useractions.model.UserAction
import com.beltera.player.useractions.model.WatchAction
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserActionsBackendApi {
    fun getUserActions(endpoint: Endpoint, token: String, platform: String): Single<List<UserAction>>
    fun sendWatchAction(endpoint: Endpoint, token: String, watchAction: WatchAction, platform: String): Completable
}
