/*
 * Hilt module that makes RegisterAddonUseCase resolve to RegisterGoogleAddon in the singleton
 * component.
 */
package com.beltera.payments.implementation

import com.beltera.payments.api.RegisterAddonUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface RegisterGoogleAddonModule {

    @Binds
    @Singleton
    fun bindRegisterAddonUseCase(registerGoogleAddon: RegisterGoogleAddon): RegisterAddonUseCase
}
