/*
 * Wires StartUpLinksApi to StartUpLinksProvider; Dagger builds the provider once and reuses it for
 * every later request of the interface.
 */
package com.beltera.services.startup.links

import com.beltera.startup.api.links.StartUpLinksApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StartUpLinksProviderModule {

    @Binds
    @Singleton
    fun bindStartUpLinksApi(startUpLinksProvider: StartUpLinksProvider): StartUpLinksApi
}
