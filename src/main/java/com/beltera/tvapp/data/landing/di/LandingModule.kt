/*
 * Hilt bindings for the landing page. The config repository is bound as an app-wide singleton, and
 * two use case executors are mapped to their interfaces.
 */
package com.beltera.tvapp.data.landing.di

import com.beltera.landingpage.api.usecase.ExploreAppProcessUseCase
import com.beltera.landingpage.api.usecase.GetSignUpButtonVisibilityUseCase
import com.beltera.landingpage.presenter.ExploreAppProcessExecutor
import com.beltera.landingpage.presenter.GetSignUpButtonVisibilityExecutor
import com.beltera.tvapp.data.landing.repository.LandingConfigRemoteRepository
import com.beltera.tvapp.data.landing.repository.LandingConfigRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LandingModule {

    /**
     * Scoped as a singleton, so all callers share one LandingConfigRemoteRepository and whatever
     * its landingConfigData field holds.
     */
    @Binds
    @Singleton
    abstract fun bindsLandingConfigRepository(landingConfigRemoteRepository: LandingConfigRemoteRepository): LandingConfigRepository

    /**
     * Unscoped, so each injection gets a new GetSignUpButtonVisibilityExecutor. The internal
     * modifier keeps the binding method inside this Kotlin module.
     */
    @Binds
    internal abstract fun bindsGetSignUpButtonVisibilityUseCase(useCase: GetSignUpButtonVisibilityExecutor): GetSignUpButtonVisibilityUseCase

    @Binds
    abstract fun bindExploreAppProcessUseCase(useCase: ExploreAppProcessExecutor): ExploreAppProcessUseCase
}
