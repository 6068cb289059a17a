/*
 * Hilt module that makes DefaultLinearCompetitionImagesAdapterFactory the app's
 * LinearCompetitionImagesAdapterFactory.
 */
package com.beltera.sport.logos

import com.beltera.sport.logos.linear.LinearCompetitionImagesAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DefaultLinearCompetitionImagesAdapterFactoryModule {

    /**
     * Singleton-scoped, so one factory instance is shared, and anything it keeps between calls is
     * shared by every caller.
     */
    @Binds
    @Singleton
    fun bindLinearCompetitionImagesAdapterFactory(defaultLinearCompetitionImagesAdapterFactory: DefaultLinearCompetitionImagesAdapterFactory): LinearCompetitionImagesAdapterFactory
}
