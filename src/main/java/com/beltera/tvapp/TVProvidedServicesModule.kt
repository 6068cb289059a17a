/*
 * Binds FontProvider to the TypefaceProvider object app-wide. The method has no scope, but it
 * always returns that same single object.
 */
package com.beltera.tvapp

import com.beltera.font.api.ui.font.FontProvider
import com.beltera.font.api.ui.font.TypefaceProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class TVProvidedServicesModule {

    @Provides
    fun providesFontProvider(): FontProvider {
        return TypefaceProvider
    }
}
