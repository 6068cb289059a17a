/*
 * DeepLinkService fulfils DeepLinkApi, one instance per application through the singleton
 * component.
 */
package com.beltera.deeplink.implementation

import com.beltera.deeplink.api.DeepLinkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DeepLinkServiceModule {

    @Binds
    @Singleton
    fun bindDeepLinkApi(deepLinkService: DeepLinkService): DeepLinkApi
}
