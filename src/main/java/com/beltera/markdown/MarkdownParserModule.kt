/*
 * Hilt binding under which every request for MarkdownParserApi gets the same single MarkdownParser
 * instance for the whole app.
 */
package com.beltera.markdown

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface MarkdownParserModule {

    @Binds
    @Singleton
    fun bindMarkdownParserApi(markdownParser: MarkdownParser): MarkdownParserApi
}
