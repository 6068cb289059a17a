/*
 * The binding has no scope, but ContentfulService is itself @Singleton, so every ContentfulApi
 * injection still shares one client holder.
 */
package com.beltera.contentfulclient

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulServiceModule {

    @Binds
    fun bindContentfulApi(contentfulService: ContentfulService): ContentfulApi
}
