/*
 * Binds CommonVariableService as the single CommonVariableApi instance, the entry point for the
 * typed feature-variable reads that interface declares.
 */
package com.beltera.variables

import com.beltera.variables.api.CommonVariableApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CommonVariableServiceModule {

    @Binds
    @Singleton
    fun bindCommonVariableApi(commonVariableService: CommonVariableService): CommonVariableApi
}
