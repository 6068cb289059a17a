/*
 * The module interface is internal to its Kotlin module, and its binding makes one
 * application-wide GmaClientService serve every GmaClientApi request.
 */
package com.beltera.gma

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface GmaClientServiceModule {

    @Binds
    @Singleton
    fun bindGmaClientApi(gmaClientService: GmaClientService): GmaClientApi
}
