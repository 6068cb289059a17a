/*
 * Supplies GetUserNflProductType for GetUserNflProductTypeUseCase: one shared instance, created on
 * first injection and kept for the application's lifetime.
 */
package com.beltera.session.implementation.token

import com.beltera.session.api.token.GetUserNflProductTypeUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface GetUserNflProductTypeModule {

    @Binds
    @Singleton
    fun bindGetUserNflProductTypeUseCase(getUserNflProductType: GetUserNflProductType): GetUserNflProductTypeUseCase
}
