/*
 * Internal Hilt module that makes NielsenAppSdkService the single app-wide NielsenAppSdkApi;
 * because it is internal, it cannot be referenced outside this Kotlin module.
 */
package com.beltera.nielsen.implementation

import com.beltera.nielsen.api.NielsenAppSdkApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface NielsenAppSdkServiceModule {

    @Binds
    @Singleton
    fun bindNielsenAppSdkApi(nielsenAppSdkService: NielsenAppSdkService): NielsenAppSdkApi
}
