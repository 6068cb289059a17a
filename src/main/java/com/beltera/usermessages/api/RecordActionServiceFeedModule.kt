/*
 * Binds RecordActionServiceFeed as RecordActionBackendApi, a single app-wide instance since the
 * binding carries @Singleton.
 */
package com.beltera.usermessages.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RecordActionServiceFeedModule {

    @Binds
    @Singleton
    fun bindRecordActionBackendApi(recordActionServiceFeed: RecordActionServiceFeed): RecordActionBackendApi
}
