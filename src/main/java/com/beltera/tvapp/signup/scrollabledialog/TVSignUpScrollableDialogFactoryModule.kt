/*
 * Makes the TV factory the app's one SignUpScrollableDialogFactory; @Singleton scopes the binding,
 * so every injection shares a single instance for the application's lifetime.
 */
package com.beltera.tvapp.signup.scrollabledialog

import com.beltera.signup.implementation.signuplinks.dialog.SignUpScrollableDialogFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TVSignUpScrollableDialogFactoryModule {

    @Binds
    @Singleton
    fun bindSignUpScrollableDialogFactory(tVSignUpScrollableDialogFactory: TVSignUpScrollableDialogFactory): SignUpScrollableDialogFactory
}
