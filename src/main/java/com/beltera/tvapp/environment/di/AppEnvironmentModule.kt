package com.beltera.tvapp.environment.di

import com.beltera.environment.api.BuildConfigFields
import com.beltera.environment.api.Platform
import com.beltera.tvapp.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppEnvironmentModule {

    @Provides
    fun providesBuildConfigFields(): BuildConfigFields = BuildConfigFields(Platform.TV, BuildConfig.FLAVOR)
}
