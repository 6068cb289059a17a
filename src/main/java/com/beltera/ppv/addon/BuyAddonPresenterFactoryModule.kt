/*
 * Binds BuyAddonContract.Presenter.Factory to BuyAddonPresenterFactory in fragment components; the
 * binding is unscoped, so each injection builds a new factory.
 */
package com.beltera.ppv.addon

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface BuyAddonPresenterFactoryModule {

    @Binds
    fun bindBuyAddonPresenterFactory(buyAddonPresenterFactory: BuyAddonPresenterFactory): BuyAddonContract.Presenter.Factory
}
