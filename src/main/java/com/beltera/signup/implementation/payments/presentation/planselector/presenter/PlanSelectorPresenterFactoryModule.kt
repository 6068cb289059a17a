/*
 * Exposes PlanSelectorPresenterFactory as PlanSelectorContract.Presenter.Factory to fragments, so
 * a fragment injects the interface and calls create once its runtime values are known.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal interface PlanSelectorPresenterFactoryModule {

    @Binds
    fun bindPlanSelectorPresenterFactory(planSelectorPresenterFactory: PlanSelectorPresenterFactory): PlanSelectorContract.Presenter.Factory
}
