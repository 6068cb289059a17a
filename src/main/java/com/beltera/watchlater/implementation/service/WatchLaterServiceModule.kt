/*
 * Serves WatchLaterService as the single app-wide WatchLaterApi, and also adds that same
 * WatchLaterApi to the UserProfileDiffObserver set. Because the set entry resolves the singleton
 * WatchLaterApi, the profile-diff observers receive the one shared service rather than a second
 * copy.
 */
package com.beltera.watchlater.implementation.service

import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import com.beltera.watchlater.api.WatchLaterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface WatchLaterServiceModule {

    @Binds
    @Singleton
    fun bindWatchLaterApi(watchLaterService: WatchLaterService): WatchLaterApi

    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(watchLaterApi: WatchLaterApi): UserProfileDiffObserver
}
