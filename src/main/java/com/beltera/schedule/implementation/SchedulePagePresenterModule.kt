/*
 * Binds SchedulePagePresenter as SchedulePageContract.Presenter per fragment. With no scope, each
 * injection gets a new presenter unless the class is scoped.
 */
package com.beltera.schedule.implementation

import com.beltera.schedule.implementation.days.SchedulePageContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
interface SchedulePagePresenterModule {

    @Binds
    fun bindSchedulePagePresenter(schedulePagePresenter: SchedulePagePresenter): SchedulePageContract.Presenter
}
