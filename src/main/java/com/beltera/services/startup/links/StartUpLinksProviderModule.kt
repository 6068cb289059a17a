package com.beltera.services.startup.links

import com.beltera.startup.api.links.StartUpLinksApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface StartUpLinksProviderModule {

    @Binds
    fun bindStartUpLinksApi(startUpLinksProvider: StartUpLinksProvider): StartUpLinksApi
}
