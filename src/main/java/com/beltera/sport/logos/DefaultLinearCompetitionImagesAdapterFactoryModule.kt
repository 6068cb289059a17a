package com.beltera.sport.logos

import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DefaultLinearCompetitionImagesAdapterFactoryModule {

    @Binds
    fun bindLinearCompetitionImagesAdapterFactory(defaultLinearCompetitionImagesAdapterFactory: DefaultLinearCompetitionImagesAdapterFactory): LinearCompetitionImagesAdapterFactory
}
