package com.beltera.signup.implementation.payments.googlebilling.services.softcancel

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SoftCancelMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(softCancelMessageResolver: SoftCancelMessageResolver): MessageResolver
}
