/*
 * Hilt module that wires the home-of-sport interfaces to their implementations in the singleton
 * component. The top-level object is installed in SingletonComponent and pulls in BindModule,
 * which in turn includes ProvideModule. The nested modules skip Hilt's InstallIn check because
 * they enter the graph only through these includes.
 */
package com.beltera.tvapp.data.homeofsport

import com.beltera.homeofsport.domain.HomeOfXVariablesApi
import com.beltera.homeofsport.domain.SelectedSportProvider
import com.beltera.homeofsport.domain.SelectedSportStore
import com.beltera.tvapp.truedomain.homeofsport.CompetitorIdVariableApi
import com.beltera.tvapp.truedomain.homeofsport.EntitlementsCheckerApi
import com.beltera.tvapp.truedomain.homeofsport.GetOverriddenRailTypeStringUseCase
import com.beltera.tvapp.truedomain.homeofsport.RailProxyApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.migration.DisableInstallInCheck

@Module(includes = [HomeOfSportDiModule.BindModule::class])
@InstallIn(SingletonComponent::class)
object HomeOfSportDiModule {

    @Module(includes = [ProvideModule::class])
    @DisableInstallInCheck
    interface BindModule {

        @Binds
        fun bindHomeOfXVariablesApi(impl: HomeOfXVariablesService): HomeOfXVariablesApi

        @Binds
        fun bindEntitlementCheckerApi(service: EntitlementsCheckerService): EntitlementsCheckerApi

        @Binds
        fun bindRailProxyApi(bind: RailProxyService): RailProxyApi

        @Binds
        fun bindCompetitorIdVariableApi(impl: CompetitorIdVariableService): CompetitorIdVariableApi

        @Binds
        fun bindGetOverriddenRailTypeStringUseCase(impl: GetOverriddenRailTypeStringUseCaseImpl): GetOverriddenRailTypeStringUseCase

        /**
         * SelectedSportStore is exposed here under its SelectedSportProvider interface.
         */
        @Binds
        fun bindSelectedSportProvider(selectedSportStore: SelectedSportStore): SelectedSportProvider

    }

    @Module
    @DisableInstallInCheck
    class ProvideModule
}
