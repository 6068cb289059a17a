/*
 * Binds RealTimeSignOutCoordinatorApi to RealTimeSignOutCoordinatorService as an application
 * singleton, so every consumer talks to the same instance and sees any state it holds.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.beltera.session.api.pubbytoken.RealTimeSignOutCoordinatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RealTimeSignOutCoordinatorServiceModule {

    @Binds
    @Singleton
    fun bindRealTimeSignOutCoordinatorApi(realTimeSignOutCoordinatorService: RealTimeSignOutCoordinatorService): RealTimeSignOutCoordinatorApi
}
