package com.beltera.markdown

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface MarkdownParserModule {

    @Binds
    fun bindMarkdownParserApi(markdownParser: MarkdownParser): MarkdownParserApi
}
