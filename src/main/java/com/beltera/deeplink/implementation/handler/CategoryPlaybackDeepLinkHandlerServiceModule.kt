/*
 * Binds CategoryPlaybackDeepLinkHandlerService as CategoryPlaybackDeepLinkHandlerApi in the
 * app-wide Hilt component, and @Singleton makes every injection point share one instance.
 */
package com.beltera.deeplink.implementation.handler

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface CategoryPlaybackDeepLinkHandlerServiceModule {

    @Binds
    @Singleton
    fun bindCategoryPlaybackDeepLinkHandlerApi(categoryPlaybackDeepLinkHandlerService: CategoryPlaybackDeepLinkHandlerService): CategoryPlaybackDeepLinkHandlerApi
}
