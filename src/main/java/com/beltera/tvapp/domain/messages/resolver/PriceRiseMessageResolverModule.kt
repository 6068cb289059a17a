/*
 * Hilt module contributing PriceRiseMessageResolver to the shared MessageResolver set.
 */
package com.beltera.tvapp.domain.messages.resolver

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface PriceRiseMessageResolverModule {

    /**
     * One element of Set<MessageResolver>, not a sole binding, so it sits alongside the other
     * resolvers.
     */
    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(priceRiseMessageResolver: PriceRiseMessageResolver): MessageResolver
}
