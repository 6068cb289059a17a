/*
 * Hilt module installed per fragment: each fragment's component binds PauseAdsContract.Presenter
 * to PauseAdsPresenter.
 */
package com.beltera.player.ads.pause

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface PauseAdsPresenterModule {

    @Binds
    @FragmentScoped
    fun bindPauseAdsPresenter(pauseAdsPresenter: PauseAdsPresenter): PauseAdsContract.Presenter
}
