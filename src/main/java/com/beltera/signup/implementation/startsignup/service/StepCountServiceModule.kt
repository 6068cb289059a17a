/*
 * Hilt module that supplies StepCountService as the app-wide StepCountServiceApi.
 */
package com.beltera.signup.implementation.startsignup.service

import com.beltera.signup.api.startsignup.StepCountServiceApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface StepCountServiceModule {

    @Binds
    @Singleton
    fun bindStepCountServiceApi(stepCountService: StepCountService): StepCountServiceApi
}
