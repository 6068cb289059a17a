/*
 * Adds CachedAllSportsWithoutLivesService to the injected Set<UserProfileDiffObserver>; the
 * binding is unscoped here, so instance reuse depends on the class's own scope.
 */
package com.beltera.rails.implementation.cached.service

import com.beltera.session.api.api.services.userprofile.UserProfileDiffObserver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface CachedAllSportsWithoutLivesServiceModule {

    @Binds
    @IntoSet
    fun bindUserProfileDiffObserverIntoSet(cachedAllSportsWithoutLivesService: CachedAllSportsWithoutLivesService): UserProfileDiffObserver
}
