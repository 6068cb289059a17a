/*
 * Internal Hilt module that supplies DefaultGridCompetitionImagesAdapterFactory as
 * GridCompetitionImagesAdapterFactory.
 */
package com.beltera.sport.logos.grid

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DefaultGridCompetitionImagesAdapterFactoryModule {

    /**
     * Singleton-scoped: the application component creates the factory once and hands that instance
     * to every injection.
     */
    @Binds
    @Singleton
    fun bindGridCompetitionImagesAdapterFactory(defaultGridCompetitionImagesAdapterFactory: DefaultGridCompetitionImagesAdapterFactory): GridCompetitionImagesAdapterFactory
}
