/*
 * Internal binding: ContentItemServiceFeed fills ContentItemBackendApi, which the
 * ContentItemService provider in ContentItemErrorMapperModule receives.
 */
package com.beltera.contentitem.implementation.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ContentItemServiceFeedModule {

    @Binds
    @Singleton
    fun bindContentItemBackendApi(contentItemServiceFeed: ContentItemServiceFeed): ContentItemBackendApi
}
