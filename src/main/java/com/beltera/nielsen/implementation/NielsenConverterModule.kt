/*
 * Every injection of NielsenConverterApi resolves to the same NielsenConverter instance, shared
 * for the application's lifetime.
 */
package com.beltera.nielsen.implementation

import com.beltera.nielsen.api.NielsenConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface NielsenConverterModule {

    @Binds
    @Singleton
    fun bindNielsenConverterApi(nielsenConverter: NielsenConverter): NielsenConverterApi
}
