/*
 * Makes CdnRotator the app-wide CdnRotatorApi; the singleton scope lets a list stored through one
 * caller be seen by all others.
 */
package com.beltera.cdnrotator.implementation

import com.beltera.cdnrotator.api.CdnRotatorApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CdnRotatorModule {

    @Binds
    @Singleton
    fun bindCdnRotatorApi(cdnRotator: CdnRotator): CdnRotatorApi
}
