/*
 * Supplies PasswordCredentialRequestProvider wherever CredentialRequestParametersProvider is
 * injected, as one @Singleton instance in the application component.
 */
package com.beltera.authorization.api.smartlock

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PasswordCredentialRequestProviderModule {

    @Binds
    @Singleton
    fun bindCredentialRequestParametersProvider(passwordCredentialRequestProvider: PasswordCredentialRequestProvider): CredentialRequestParametersProvider
}
