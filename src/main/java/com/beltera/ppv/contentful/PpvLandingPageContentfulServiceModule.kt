package com.beltera.ppv.contentful

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PpvLandingPageContentfulServiceModule {

    @Binds
    fun bindPpvLandingPageContentfulApi(ppvLandingPageContentfulService: PpvLandingPageContentfulService): PpvLandingPageContentfulApi
}
