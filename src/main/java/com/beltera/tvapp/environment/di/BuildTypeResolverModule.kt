package com.beltera.tvapp.environment.di

import android.content.Context
import com.beltera.environment.api.BuildTypeResolverApi
import com.beltera.environment.implementation.BuildTypeResolver
import com.beltera.tvapp.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BuildTypeResolverModule {

    @Provides
    fun provideBuildTypeResolver(@ApplicationContext applicationContext: Context): BuildTypeResolverApi =
        BuildTypeResolver(applicationContext, BuildConfig.BUILD_TYPE)
}
