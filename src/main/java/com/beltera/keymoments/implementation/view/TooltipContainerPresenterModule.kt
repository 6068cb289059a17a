/*
 * This internal binding gives each fragment a single TooltipContainerPresenter for the
 * TooltipContainerContract.Presenter type, shared by everything injected in that fragment.
 */
package com.beltera.keymoments.implementation.view

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
internal interface TooltipContainerPresenterModule {

    @Binds
    @FragmentScoped
    fun bindTooltipContainerPresenter(tooltipContainerPresenter: TooltipContainerPresenter): TooltipContainerContract.Presenter
}
