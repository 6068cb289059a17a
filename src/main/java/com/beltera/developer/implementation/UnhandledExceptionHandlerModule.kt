/*
 * Binds UnhandledExceptionHandler as the application's single UnhandledExceptionHandlerApi. Its
 * @Inject constructor takes no arguments, so Dagger can build it directly.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.UnhandledExceptionHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UnhandledExceptionHandlerModule {

    @Binds
    @Singleton
    fun bindUnhandledExceptionHandlerApi(unhandledExceptionHandler: UnhandledExceptionHandler): UnhandledExceptionHandlerApi
}
