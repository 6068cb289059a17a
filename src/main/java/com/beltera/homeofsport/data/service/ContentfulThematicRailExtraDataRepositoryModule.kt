/*
 * Binds ThematicRailExtraDataRepository from the common domain package to its implementation in
 * this data package, shared as one instance across the application component.
 */
package com.beltera.homeofsport.data.service

import com.beltera.common.domain.ThematicRailExtraDataRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ContentfulThematicRailExtraDataRepositoryModule {

    @Binds
    @Singleton
    fun bindThematicRailExtraDataRepository(contentfulThematicRailExtraDataRepository: ContentfulThematicRailExtraDataRepository): ThematicRailExtraDataRepository
}
