/*
 * Hilt module that adds Exit3ppTieringUpgradeMessageResolver to the singleton set of
 * MessageResolver bindings, alongside any other resolvers contributed to that set.
 */
package com.beltera.tvapp.presentation.tierupgrade.message

import com.beltera.messages.ui.MessageResolver
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface Exit3ppTieringUpgradeMessageResolverModule {

    @Binds
    @IntoSet
    fun bindMessageResolverIntoSet(exit3ppTieringUpgradeMessageResolver: Exit3ppTieringUpgradeMessageResolver): MessageResolver
}
