/*
 * Scopes VisibleWatermarkPresenter to each fragment. Injections within one fragment share one
 * presenter, while a different fragment gets its own instance.
 */
package com.beltera.watermark.visible

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
interface VisibleWatermarkPresenterModule {

    @Binds
    @FragmentScoped
    fun bindVisibleWatermarkPresenter(visibleWatermarkPresenter: VisibleWatermarkPresenter): VisibleWatermarkContract.Presenter
}
