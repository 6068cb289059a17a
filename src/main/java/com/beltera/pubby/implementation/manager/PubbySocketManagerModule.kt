/*
 * Supplies PubbySocketManager for PubbySocketManagerApi, one instance per SingletonComponent, so
 * every class that injects the interface shares the same manager.
 */
package com.beltera.pubby.implementation.manager

import com.beltera.pubby.api.PubbySocketManagerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PubbySocketManagerModule {

    @Binds
    @Singleton
    fun bindPubbySocketManagerApi(pubbySocketManager: PubbySocketManager): PubbySocketManagerApi
}
