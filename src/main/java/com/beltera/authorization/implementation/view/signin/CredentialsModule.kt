package com.beltera.authorization.implementation.view.signin

import android.content.Context
import androidx.credentials.CredentialManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

class CredentialsModule {

    /**
     * A single manager built on the application context, so it never holds on to an activity.
     */
    @Singleton
    fun provideCredentialsManager(@ApplicationContext context: Context) = CredentialManager.create(context)
}
