/*
 * Binds ShareDeepLinkGenerator as the single app-wide ShareDeepLinkGeneratorApi, so every
 * injection site of the interface shares one instance.
 */
package com.beltera.share.implementation.generator

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ShareDeepLinkGeneratorModule {

    @Binds
    @Singleton
    fun bindShareDeepLinkGeneratorApi(shareDeepLinkGenerator: ShareDeepLinkGenerator): ShareDeepLinkGeneratorApi
}
