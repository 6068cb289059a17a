/*
 * Defines the splash-screen loading steps as Singles: StartupData from loadStartupData feeds
 * loadResourceStrings and loadFeaturevisor, and LoginData from loadUserProfile feeds
 * ifUserHasGoogleSubs.
 */
package com.beltera.faster.startup.loading

import com.beltera.startup.api.model.StartupData
import com.beltera.usersession.api.model.DownloadContentResult
import com.beltera.usersession.api.model.LoginData
import com.featurevisor.types.DatafileContent

import io.reactivex.rxjava3.core.Single

interface LoadingUseCase {

    fun loadStartupData(): Single<StartupData>

    fun loadResourceStrings(startupData: StartupData): Single<StartupData>

    fun loadFeaturevisor(startupData: StartupData): Single<DatafileContent>

    fun initJsonFeatureVisor(): Single<Unit>

    fun loadUserProfile(): Single<LoginData>

    /**
     * The pair holds the content result and a Boolean flag from the subscription check.
     */
    fun ifUserHasGoogleSubs(loginData: LoginData): Single<Pair<DownloadContentResult, Boolean>>
}
