/*
 * Supplies the startup data as a single asynchronous RxJava result.
 */
package com.beltera.tvrecommendations.services.startup

import com.beltera.tvrecommendations.services.startup.model.Startup

import io.reactivex.rxjava3.core.Single

interface StartupApi {
    fun getStartup(): Single<Startup>
}
