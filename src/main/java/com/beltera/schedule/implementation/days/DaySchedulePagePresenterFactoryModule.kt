/*
 * Binds DaySchedulePagePresenterFactory as the day page presenter Factory inside each fragment's
 * component, unscoped, so each injection may get a new factory.
 */
package com.beltera.schedule.implementation.days

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface DaySchedulePagePresenterFactoryModule {

    @Binds
    fun bindDaySchedulePagePresenterFactory(daySchedulePagePresenterFactory: DaySchedulePagePresenterFactory): DaySchedulePageContract.Presenter.Factory
}
