package com.beltera.faster.startup.metadata

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FasterStartupSharedPreferencesModule {

    @Binds
    fun bindFasterStartupSharedPreferencesApi(fasterStartupSharedPreferences: FasterStartupSharedPreferences): FasterStartupSharedPreferencesApi
}
