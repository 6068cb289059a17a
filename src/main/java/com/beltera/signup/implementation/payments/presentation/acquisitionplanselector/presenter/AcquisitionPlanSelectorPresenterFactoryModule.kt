/*
 * Exposes AcquisitionPlanSelectorPresenterFactory as the contract's Presenter.Factory in the
 * fragment component. Fragments inject the factory, and the presenter itself is built later
 * through create() with runtime arguments.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface AcquisitionPlanSelectorPresenterFactoryModule {

    @Binds
    fun bindAcquisitionPlanSelectorPresenterFactory(acquisitionPlanSelectorPresenterFactory: AcquisitionPlanSelectorPresenterFactory): AcquisitionPlanSelectorContract.Presenter.Factory
}
