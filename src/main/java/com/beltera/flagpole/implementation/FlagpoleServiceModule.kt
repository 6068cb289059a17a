/*
 * Makes FlagpoleService the application-wide FlagpoleApi.
 */
package com.beltera.flagpole.implementation

import com.beltera.flagpole.api.FlagpoleApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FlagpoleServiceModule {

    /**
     * Scoped, so one FlagpoleService instance serves every consumer.
     */
    @Binds
    @Singleton
    fun bindFlagpoleApi(flagpoleService: FlagpoleService): FlagpoleApi
}
