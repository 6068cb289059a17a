/*
 * Supplies the use case through its contract interface, with Dagger constructing a new
 * AutoTokenRenewalUseCase for each injection rather than reusing one.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.AutoTokenRenewalUseCaseContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AutoTokenRenewalUseCaseModule {

    /** Not scoped: each service run gets its own use case, so disposing one cancels no other's renewal. */
    @Binds
    fun bindAutoTokenRenewalUseCase(autoTokenRenewalUseCase: AutoTokenRenewalUseCase): AutoTokenRenewalUseCaseContract.UseCase
}
