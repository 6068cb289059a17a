/*
 * Hilt module for the fragment component: wherever TierSelectorContract.Presenter.Factory is
 * injected, TierSelectorPresenterFactory is supplied.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter

import com.beltera.signup.implementation.payments.presentation.tierselector.view.TierSelectorContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface TierSelectorPresenterFactoryModule {

    /**
     * Unscoped, so any reuse of one factory depends on TierSelectorPresenterFactory itself.
     */
    @Binds
    fun bindTierSelectorPresenterFactory(tierSelectorPresenterFactory: TierSelectorPresenterFactory): TierSelectorContract.Presenter.Factory
}
