package com.beltera.comscoreplaybackanalytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ComscoreServiceModule {

    @Binds
    fun bindComscoreApi(comscoreService: ComscoreService): ComscoreApi
}
