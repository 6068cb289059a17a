/*
 * Binds DocomoSignOutServiceFeed as the DocomoSignOutBackendApi, with one @Singleton instance for
 * the whole application.
 */
package com.beltera.authorization.implementation.docomo

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DocomoSignOutServiceFeedModule {

    @Binds
    @Singleton
    fun bindDocomoSignOutBackendApi(docomoSignOutServiceFeed: DocomoSignOutServiceFeed): DocomoSignOutBackendApi
}
