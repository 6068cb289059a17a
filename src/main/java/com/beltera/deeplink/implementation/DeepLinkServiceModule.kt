package com.beltera.deeplink.implementation

import com.beltera.deeplink.api.DeepLinkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DeepLinkServiceModule {

    @Binds
    fun bindDeepLinkApi(deepLinkService: DeepLinkService): DeepLinkApi
}
