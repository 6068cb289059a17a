/*
 * Binds ValidateEmailService as the @Singleton ValidateEmailApi, so every injection site in the
 * application shares one instance.
 */
package com.beltera.authorization.implementation.services

import com.beltera.authorization.api.ValidateEmailApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ValidateEmailServiceModule {

    @Binds
    @Singleton
    fun bindValidateEmailApi(validateEmailService: ValidateEmailService): ValidateEmailApi
}
