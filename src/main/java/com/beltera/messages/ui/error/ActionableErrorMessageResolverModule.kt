/*
 * Adds ActionableErrorMessageResolver to the multibound Set<MessageResolver>, so anything that
 * injects that set receives it alongside the other contributed resolvers.
 */
package com.beltera.messages.ui.error

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface ActionableErrorMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(actionableErrorMessageResolver: ActionableErrorMessageResolver): MessageResolver
}
