package com.beltera.drm.implementation

import com.beltera.drm.api.DefaultHttpDataSourceLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SilentDefaultHttpDataSourceLoggerModule {

    @Binds
    fun bindDefaultHttpDataSourceLogger(silentDefaultHttpDataSourceLogger: SilentDefaultHttpDataSourceLogger): DefaultHttpDataSourceLogger
}
