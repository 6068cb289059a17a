/*
 * Hilt module that adds SignUpScrollableDialogMessageResolver to the application-wide set of
 * MessageResolver bindings.
 */
package com.beltera.signup.implementation.signuplinks.dialog.message

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SignUpScrollableDialogMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(signUpScrollableDialogMessageResolver: SignUpScrollableDialogMessageResolver): MessageResolver
}
