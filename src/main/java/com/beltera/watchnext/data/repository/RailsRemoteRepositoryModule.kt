/*
 * Resolves RailsRepository to RailsRemoteRepository for the whole app, creating one instance
 * lazily and reusing it; internal hides the module from other Kotlin modules.
 */
package com.beltera.watchnext.data.repository

import com.beltera.watchnext.domin.api.RailsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface RailsRemoteRepositoryModule {

    @Binds
    @Singleton
    fun bindRailsRepository(railsRemoteRepository: RailsRemoteRepository): RailsRepository
}
