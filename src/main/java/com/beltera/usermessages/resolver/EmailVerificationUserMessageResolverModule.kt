/*
 * Adds EmailVerificationUserMessageResolver to the multibound set of UserMessageResolverApi in the
 * singleton component, so whatever injects that set also gets this resolver.
 */
package com.beltera.usermessages.resolver

import com.beltera.usermessages.UserMessageResolverApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface EmailVerificationUserMessageResolverModule {

    @Binds
    @IntoSet
    fun bindUserMessageResolverApiIntoSet(emailVerificationUserMessageResolver: EmailVerificationUserMessageResolver): UserMessageResolverApi
}
