/*
 * Hilt module that supplies HashService wherever HashApi is injected.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.HashApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HashServiceModule {

    @Binds
    @Singleton
    fun bindHashApi(hashService: HashService): HashApi
}
