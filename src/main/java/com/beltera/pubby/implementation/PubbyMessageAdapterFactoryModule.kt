/*
 * Binds PubbyMessageAdapterFactory as the single PubbyMessageAdapter.Factory for the app; the
 * module that declares this binding is internal.
 */
package com.beltera.pubby.implementation

import com.beltera.pubby.api.PubbyMessageAdapter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PubbyMessageAdapterFactoryModule {

    @Binds
    @Singleton
    fun bindPubbyMessageAdapterFactory(pubbyMessageAdapterFactory: PubbyMessageAdapterFactory): PubbyMessageAdapter.Factory
}
