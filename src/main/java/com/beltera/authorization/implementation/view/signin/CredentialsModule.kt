/*
 * Hilt module that supplies one application-wide CredentialManager.
 */
package com.beltera.authorization.implementation.view.signin

import android.content.Context
import androidx.credentials.CredentialManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CredentialsModule {

    @Provides
    @Singleton
    fun provideCredentialsManager(@ApplicationContext context: Context) = CredentialManager.create(context)
}
