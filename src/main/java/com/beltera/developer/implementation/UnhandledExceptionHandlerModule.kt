package com.beltera.developer.implementation

import com.beltera.developer.api.UnhandledExceptionHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UnhandledExceptionHandlerModule {

    @Binds
    fun bindUnhandledExceptionHandlerApi(unhandledExceptionHandler: UnhandledExceptionHandler): UnhandledExceptionHandlerApi
}
