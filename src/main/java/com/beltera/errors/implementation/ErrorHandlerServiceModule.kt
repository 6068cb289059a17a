/*
 * Registers ErrorHandlerService as the application's ErrorHandlerApi. The @Singleton scope gives
 * all error-handling callers one shared handler instance.
 */
package com.beltera.errors.implementation

import com.beltera.error.api.ErrorHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ErrorHandlerServiceModule {

    @Binds
    @Singleton
    fun bindErrorHandlerApi(errorHandlerService: ErrorHandlerService): ErrorHandlerApi
}
