/*
 * Makes TierChangeConfirmationPresenterFactory the injected
 * TierChangeConfirmationContract.Presenter.Factory within the fragment component, so fragments
 * asking for the contract's factory receive this implementation.
 */
package com.beltera.tieredpricing.api.tierchange

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TierChangeConfirmationPresenterFactoryModule {

    @Binds
    fun bindTierChangeConfirmationPresenterFactory(tierChangeConfirmationPresenterFactory: TierChangeConfirmationPresenterFactory): TierChangeConfirmationContract.Presenter.Factory
}
