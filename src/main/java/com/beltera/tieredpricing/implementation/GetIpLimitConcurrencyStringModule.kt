/*
 * Binds GetIpLimitConcurrencyString to IpLimitConcurrencyStringUseCase in the singleton component,
 * making the use case injectable app-wide; the binding carries no scope of its own.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.tieredpricing.api.IpLimitConcurrencyStringUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface GetIpLimitConcurrencyStringModule {

    @Binds
    fun bindIpLimitConcurrencyStringUseCase(getIpLimitConcurrencyString: GetIpLimitConcurrencyString): IpLimitConcurrencyStringUseCase
}
