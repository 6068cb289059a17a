/*
 * Supplies SilentDefaultHttpDataSourceLogger wherever DefaultHttpDataSourceLogger is injected, one
 * instance for the app. Swapping the logger means changing only this binding.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DefaultHttpDataSourceLogger
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface SilentDefaultHttpDataSourceLoggerModule {

    @Binds
    @Singleton
    fun bindDefaultHttpDataSourceLogger(silentDefaultHttpDataSourceLogger: SilentDefaultHttpDataSourceLogger): DefaultHttpDataSourceLogger
}
