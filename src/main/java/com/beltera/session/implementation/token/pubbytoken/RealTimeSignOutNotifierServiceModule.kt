/*
 * Resolves RealTimeSignOutNotifierApi to RealTimeSignOutNotifierService; the singleton scope means
 * every part of the app injecting the interface reaches one shared instance.
 */
package com.beltera.session.implementation.token.pubbytoken

import com.beltera.session.api.pubbytoken.RealTimeSignOutNotifierApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RealTimeSignOutNotifierServiceModule {

    @Binds
    @Singleton
    fun bindRealTimeSignOutNotifierApi(realTimeSignOutNotifierService: RealTimeSignOutNotifierService): RealTimeSignOutNotifierApi
}
