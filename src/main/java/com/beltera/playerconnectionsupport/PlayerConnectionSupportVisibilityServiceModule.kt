/*
 * Hilt binding that makes PlayerConnectionSupportVisibilityService the implementation behind
 * PlayerConnectionSupportVisibilityApi; it is scoped @Singleton in SingletonComponent, so all
 * injection sites share one instance for the app's lifetime.
 */
package com.beltera.playerconnectionsupport

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlayerConnectionSupportVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindPlayerConnectionSupportVisibilityApi(playerConnectionSupportVisibilityService: PlayerConnectionSupportVisibilityService): PlayerConnectionSupportVisibilityApi
}
