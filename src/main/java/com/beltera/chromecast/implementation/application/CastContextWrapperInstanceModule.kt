/*
 * Binds CastContextWrapperInstance as the app's one CastContextWrapper. ChromecastProxy receives
 * it through dagger.Lazy, so it is built on first use.
 */
package com.beltera.chromecast.implementation.application

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CastContextWrapperInstanceModule {

    @Binds
    @Singleton
    fun bindCastContextWrapper(castContextWrapperInstance: CastContextWrapperInstance): CastContextWrapper
}
