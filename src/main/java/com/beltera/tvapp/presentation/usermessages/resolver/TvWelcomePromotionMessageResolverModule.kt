/*
 * Contributes the TV welcome promotion resolver to the injected set of MessageResolver, so whoever
 * injects that set gets it along with any other contributions.
 */
package com.beltera.tvapp.presentation.usermessages.resolver

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface TvWelcomePromotionMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(tvWelcomePromotionMessageResolver: TvWelcomePromotionMessageResolver): MessageResolver
}
