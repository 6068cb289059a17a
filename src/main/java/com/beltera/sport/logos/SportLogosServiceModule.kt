/*
 * Hilt module that supplies SportLogosService wherever SportLogosApi is injected.
 */
package com.beltera.sport.logos

import com.beltera.sport.logos.model.SportLogosApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SportLogosServiceModule {

    @Binds
    @Singleton
    fun bindSportLogosApi(sportLogosService: SportLogosService): SportLogosApi
}
