/*
 * Maps ComscoreApi to ComscoreService in the application-wide component; @Singleton makes all
 * callers share one service.
 */
package com.beltera.comscoreplaybackanalytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ComscoreServiceModule {

    @Binds
    @Singleton
    fun bindComscoreApi(comscoreService: ComscoreService): ComscoreApi
}
