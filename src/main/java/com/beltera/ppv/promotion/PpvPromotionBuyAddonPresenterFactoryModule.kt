/*
 * Tells Hilt to supply PpvPromotionBuyAddonPresenterFactory wherever a fragment injects
 * PromotionBuyAddonContract.Presenter.Factory; the binding lives in FragmentComponent and is
 * unscoped.
 */
package com.beltera.ppv.promotion

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface PpvPromotionBuyAddonPresenterFactoryModule {

    @Binds
    fun bindPpvPromotionBuyAddonPresenterFactory(ppvPromotionBuyAddonPresenterFactory: PpvPromotionBuyAddonPresenterFactory): PromotionBuyAddonContract.Presenter.Factory
}
