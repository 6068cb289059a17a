/*
 * Supplies one HobPageSelectorItemsRepositoryImpl, shared by the whole application component,
 * wherever HobPageSelectorItemsRepository is injected, and because the interface lives in the
 * common domain package, callers never reference the implementation.
 */
package com.beltera.homeofsport.data.service

import com.beltera.common.domain.HobPageSelectorItemsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface HobPageSelectorItemsRepositoryImplModule {

    @Binds
    @Singleton
    fun bindHobPageSelectorItemsRepository(hobPageSelectorItemsRepositoryImpl: HobPageSelectorItemsRepositoryImpl): HobPageSelectorItemsRepository
}
