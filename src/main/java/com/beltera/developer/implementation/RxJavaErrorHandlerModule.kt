package com.beltera.developer.implementation

import com.beltera.developer.api.RxJavaErrorHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface RxJavaErrorHandlerModule {

    @Binds
    fun bindRxJavaErrorHandlerApi(rxJavaErrorHandler: RxJavaErrorHandler): RxJavaErrorHandlerApi
}
