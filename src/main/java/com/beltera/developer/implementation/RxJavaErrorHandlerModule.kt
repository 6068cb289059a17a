/*
 * Binds RxJavaErrorHandler as the app-wide RxJavaErrorHandlerApi, with one instance kept for the
 * application's lifetime.
 */
package com.beltera.developer.implementation

import com.beltera.developer.api.RxJavaErrorHandlerApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RxJavaErrorHandlerModule {

    @Binds
    @Singleton
    fun bindRxJavaErrorHandlerApi(rxJavaErrorHandler: RxJavaErrorHandler): RxJavaErrorHandlerApi
}
