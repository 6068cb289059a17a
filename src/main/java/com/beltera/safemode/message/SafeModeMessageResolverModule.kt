package com.beltera.safemode.message

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(safeModeMessageResolver: SafeModeMessageResolver): MessageResolver
}
