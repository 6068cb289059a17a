/*
 * Contract for fetching startup data from a given endpoint with a request body, returned as one
 * asynchronous Single.
 */
package com.beltera.api.splash

import com.beltera.api.model.payload.StartupBody
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.startup.StartupPojo

import io.reactivex.rxjava3.core.Single

interface StartupBackendApi {
    fun getStartup(endpoint: Endpoint, startupBody: StartupBody): Single<StartupPojo>
}
