/*
 * Supplies a single shared KeyMomentsService wherever KeyMomentsApi is injected, for the lifetime
 * of the application component.
 */
package com.beltera.keymoments.implementation

import com.beltera.keymoments.api.KeyMomentsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface KeyMomentsServiceModule {

    @Binds
    @Singleton
    fun bindKeyMomentsApi(keyMomentsService: KeyMomentsService): KeyMomentsApi
}
