/*
 * Exposes the ContentItemService that ContentItemErrorMapperModule provides as ContentItemApi;
 * @Singleton here means every ContentItemApi user shares the first service built.
 */
package com.beltera.contentitem.implementation.service

import com.beltera.contentitem.api.ContentItemApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ContentItemServiceModule {

    @Binds
    @Singleton
    fun bindContentItemApi(contentItemService: ContentItemService): ContentItemApi
}
