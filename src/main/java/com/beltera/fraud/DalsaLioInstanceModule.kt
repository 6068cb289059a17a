/*
 * Binds DalsaLioInstanceApi to one DalsaLioInstance shared across the application component, so
 * all injectors work with the same object.
 */
package com.beltera.fraud

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DalsaLioInstanceModule {

    @Binds
    @Singleton
    fun bindDalsaLioInstanceApi(dalsaLioInstance: DalsaLioInstance): DalsaLioInstanceApi
}
