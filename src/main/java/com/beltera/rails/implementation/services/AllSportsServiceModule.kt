/*
 * Binds AllSportsService as the one app-wide AllSportsApi, and also adds that same instance to the
 * Set<UserProfileDiffObserver>.
 */
package com.beltera.rails.implementation.services

import com.beltera.rails.api.AllSportsApi
import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AllSportsServiceModule {

    @Binds
    @Singleton
    fun bindAllSportsApi(allSportsService: AllSportsService): AllSportsApi

    /**
     * Binds from AllSportsApi rather than the class, so the set gets the singleton; this compiles
     * only while AllSportsApi extends UserProfileDiffObserver.
     */
    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(allSportsApi: AllSportsApi): UserProfileDiffObserver
}
