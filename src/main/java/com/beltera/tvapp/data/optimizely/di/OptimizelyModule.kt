/*
 * Hilt wiring that exposes one OptimizelyRepository class through five sport-specific
 * remote-variables interfaces for the whole app. OptimizelyRepository has no scope annotation of
 * its own, so each @Singleton binding caches its own instance. The five interfaces may therefore
 * be served by different objects. That is harmless only while the repository stays stateless.
 */
package com.beltera.tvapp.data.optimizely.di

import com.beltera.tvapp.data.optimizely.repository.OptimizelyRepository
import com.beltera.tvapp.truedomain.fiba.repositories.FibaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.ligasegunda.repository.LigaSegundaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.pga.repository.PgaRemoteVariablesRepository
import com.beltera.tvapp.truedomain.rallytv.repository.RallyTvRemoteVariablesRepository
import com.beltera.tvapp.truedomain.tennistv.repository.TennisTvRemoteVariablesRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OptimizelyModule {

    /**
     * Despite its name, this binds the whole FIBA interface, which covers both the entitlement id
     * and the contentful tag lookups.
     */
    @Singleton
    @Binds
    abstract fun bindFibaEntitlementId(repository: OptimizelyRepository): FibaRemoteVariablesRepository

    @Singleton
    @Binds
    abstract fun bindLigaSegundaEntitlementId(repository: OptimizelyRepository): LigaSegundaRemoteVariablesRepository

    @Singleton
    @Binds
    abstract fun bindPgaEntitlementId(repository: OptimizelyRepository): PgaRemoteVariablesRepository

    @Singleton
    @Binds
    abstract fun bindRallyTvEntitlementId(repository: OptimizelyRepository): RallyTvRemoteVariablesRepository

    @Singleton
    @Binds
    abstract fun bindTennisTvEntitlementId(repository: OptimizelyRepository): TennisTvRemoteVariablesRepository
}
