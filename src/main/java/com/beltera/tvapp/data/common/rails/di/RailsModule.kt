/*
 * Binds the rails repository interfaces as app-wide Hilt singletons, so PartialRailsRepository
 * resolves through RailsRepository to the one RailsRemoteRepository instance.
 */
package com.beltera.tvapp.data.common.rails.di

import com.beltera.rails.api.ui.PartialRailsRepository
import com.beltera.tvapp.data.common.rails.repository.RailsRemoteRepository
import com.beltera.tvapp.data.common.rails.repository.RailsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RailsModule {

    /**
     * PartialRailsRepository callers receive the same RailsRepository instance, because that
     * binding is itself a singleton.
     */
    @Singleton
    @Binds
    abstract fun bindsPartialRailsRepository(railsRepository: RailsRepository): PartialRailsRepository

    @Singleton
    @Binds
    abstract fun bindsRailsRepository(railsRemoteRepository: RailsRemoteRepository): RailsRepository
}
