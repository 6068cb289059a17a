/*
 * Binds GetUserTypeUseCase to the GetUserType class as one app-wide instance shared by every
 * consumer.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserTypeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetUserTypeModule {

    @Binds
    @Singleton
    fun bindGetUserTypeUseCase(getUserType: GetUserType): GetUserTypeUseCase
}
