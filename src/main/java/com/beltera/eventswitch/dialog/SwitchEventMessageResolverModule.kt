package com.beltera.eventswitch.dialog

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal interface SwitchEventMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(switchEventMessageResolver: SwitchEventMessageResolver): MessageResolver
}
