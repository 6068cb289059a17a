/*
 * App-wide Hilt binding that makes ResumePointService the one ResumePointApi instance for the
 * whole application graph.
 */
package com.beltera.player.resumepoint

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ResumePointServiceModule {

    @Binds
    @Singleton
    fun bindResumePointApi(resumePointService: ResumePointService): ResumePointApi
}
