/*
 * Makes the catalogue banners repository interface resolve to one shared service instance for the
 * application's lifetime, and consumers depend only on the repository type, so the implementation
 * is chosen here alone.
 */
package com.beltera.homeofsport.data.service

import com.beltera.homeofsport.domain.repository.ContentfulCatalogueBannersRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulCatalogueBannersServiceModule {

    @Binds
    @Singleton
    fun bindContentfulCatalogueBannersRepository(contentfulCatalogueBannersService: ContentfulCatalogueBannersService): ContentfulCatalogueBannersRepository
}
