/*
 * Makes UpgradePlanPresenterFactory the UpgradePlanContract.Presenter.Factory within the fragment
 * component, letting upgrade-plan fragments inject the contract's factory.
 */
package com.beltera.tieredpricing.implementation.tierchange

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface UpgradePlanPresenterFactoryModule {

    @Binds
    fun bindUpgradePlanPresenterFactory(upgradePlanPresenterFactory: UpgradePlanPresenterFactory): UpgradePlanContract.Presenter.Factory
}
