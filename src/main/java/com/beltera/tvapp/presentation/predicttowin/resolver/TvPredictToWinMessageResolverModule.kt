/*
 * Hilt module that adds TvPredictToWinMessageResolver to the singleton set of MessageResolver
 * bindings, alongside any other resolvers contributed to that set.
 */
package com.beltera.tvapp.presentation.predicttowin.resolver

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface TvPredictToWinMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(tvPredictToWinMessageResolver: TvPredictToWinMessageResolver): MessageResolver
}
