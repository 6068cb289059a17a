/*
 * Binds TieredPricingPlaybackErrorPresenterFactory as
 * TieredPricingPlaybackErrorContract.Presenter.Factory in the fragment component, so fragments
 * inject the contract's factory and build a presenter per error screen.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TieredPricingPlaybackErrorPresenterFactoryModule {

    @Binds
    fun bindTieredPricingPlaybackErrorPresenterFactory(tieredPricingPlaybackErrorPresenterFactory: TieredPricingPlaybackErrorPresenterFactory): TieredPricingPlaybackErrorContract.Presenter.Factory
}
