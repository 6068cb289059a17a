/*
 * Binds KeyMomentsPushApi to one KeyMomentsPushService for the whole application component, so
 * every part of the app works through the same instance.
 */
package com.beltera.keymoments.implementation

import com.beltera.keymoments.api.KeyMomentsPushApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface KeyMomentsPushServiceModule {

    @Binds
    @Singleton
    fun bindKeyMomentsPushApi(keyMomentsPushService: KeyMomentsPushService): KeyMomentsPushApi
}
