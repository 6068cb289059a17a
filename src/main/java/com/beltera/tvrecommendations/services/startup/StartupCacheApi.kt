/*
 * Stores and reloads the startup response; save emits the saved response back when it succeeds.
 */
package com.beltera.tvrecommendations.services.startup

import com.beltera.tvrecommendations.services.startup.model.StartupResponse

import io.reactivex.rxjava3.core.Single

interface StartupCacheApi {
    fun save(startupPojo: StartupResponse): Single<StartupResponse>
    fun loadStartupPojo(): Single<StartupResponse>
}
