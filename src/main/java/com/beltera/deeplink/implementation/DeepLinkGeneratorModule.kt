/*
 * Binds DeepLinkGenerator to the public DeepLinkGeneratorApi as a single shared instance in the
 * application component.
 */
package com.beltera.deeplink.implementation

import com.beltera.deeplink.api.DeepLinkGeneratorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DeepLinkGeneratorModule {

    @Binds
    @Singleton
    fun bindDeepLinkGeneratorApi(deepLinkGenerator: DeepLinkGenerator): DeepLinkGeneratorApi
}
