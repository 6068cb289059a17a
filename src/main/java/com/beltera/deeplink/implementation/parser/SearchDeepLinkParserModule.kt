/*
 * Adds SearchDeepLinkParser to the multibound Set<DeepLinkParser> that
 * DeepLinkHandlerServiceModule hands to DeepLinkService with the other parsers.
 */
package com.beltera.deeplink.implementation.parser

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
interface SearchDeepLinkParserModule {

    @Binds
    @IntoSet
    fun bindDeepLinkParserIntoSet(searchDeepLinkParser: SearchDeepLinkParser): DeepLinkParser
}
