package com.beltera.rails.implementation.services

import com.beltera.rails.api.AllSportsApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AllSportsServiceModule {

    @Binds
    fun bindAllSportsApi(allSportsService: AllSportsService): AllSportsApi
}
