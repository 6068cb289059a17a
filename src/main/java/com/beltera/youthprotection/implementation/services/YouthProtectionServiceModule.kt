/*
 * Supplies YouthProtectionService for YouthProtectionApi as one app-wide instance; internal limits
 * the visibility of this module to its Kotlin module, but not of the public interface it serves.
 */
package com.beltera.youthprotection.implementation.services

import com.beltera.youthprotection.api.YouthProtectionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface YouthProtectionServiceModule {

    @Binds
    @Singleton
    fun bindYouthProtectionApi(youthProtectionService: YouthProtectionService): YouthProtectionApi
}
