/*
 * Binds the catalogue banners converter API to its converter implementation as an application-wide
 * singleton, so every consumer shares one converter that Hilt must be able to construct.
 */
package com.beltera.homeofsport.data.service

import com.beltera.homeofsport.domain.api.ContentfulCatalogueBannersConverterApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulCatalogueBannersConverterModule {

    @Binds
    @Singleton
    fun bindContentfulCatalogueBannersConverterApi(contentfulCatalogueBannersConverter: ContentfulCatalogueBannersConverter): ContentfulCatalogueBannersConverterApi
}
