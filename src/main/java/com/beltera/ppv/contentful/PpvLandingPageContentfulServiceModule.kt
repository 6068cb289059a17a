/*
 * Binds PpvLandingPageContentfulApi to PpvLandingPageContentfulService, creating it once in
 * SingletonComponent so that all consumers share the same service instance.
 */
package com.beltera.ppv.contentful

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PpvLandingPageContentfulServiceModule {

    @Binds
    @Singleton
    fun bindPpvLandingPageContentfulApi(ppvLandingPageContentfulService: PpvLandingPageContentfulService): PpvLandingPageContentfulApi
}
