package com.beltera.faster.startup.data

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupVariablesServiceModule {

    @Binds
    fun bindFasterStartupVariablesApi(fasterStartupVariablesService: FasterStartupVariablesService): FasterStartupVariablesApi
}
