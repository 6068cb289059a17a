/*
 * Supplies SafeModeServiceFeed wherever SafeModeBackendApi is injected. @Singleton keeps one
 * shared instance for the whole app.
 */
package com.beltera.safemode.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeServiceFeedModule {

    @Binds
    @Singleton
    fun bindSafeModeBackendApi(safeModeServiceFeed: SafeModeServiceFeed): SafeModeBackendApi
}
