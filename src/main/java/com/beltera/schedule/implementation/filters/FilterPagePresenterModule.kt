/*
 * Binds FilterPagePresenter as FiltersButtonContract.Presenter within each fragment's component.
 * Being unscoped, each injection builds a new presenter unless the class is scoped.
 */
package com.beltera.schedule.implementation.filters

import com.beltera.schedule.api.FiltersButtonContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface FilterPagePresenterModule {

    @Binds
    fun bindFiltersButtonPresenter(filterPagePresenter: FilterPagePresenter): FiltersButtonContract.Presenter
}
