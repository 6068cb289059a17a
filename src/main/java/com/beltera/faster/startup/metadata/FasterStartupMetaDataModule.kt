/*
 * Provides FasterStartupMetaData for the FasterStartupMetaDataApi interface declared in the data
 * subpackage. It is held once by the application component and shared by all injectors.
 */
package com.beltera.faster.startup.metadata

import com.beltera.faster.startup.data.FasterStartupMetaDataApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupMetaDataModule {

    @Binds
    @Singleton
    fun bindFasterStartupMetaDataApi(fasterStartupMetaData: FasterStartupMetaData): FasterStartupMetaDataApi
}
