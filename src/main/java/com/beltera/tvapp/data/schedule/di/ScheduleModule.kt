/*
 * Hilt module in the singleton component that names the concrete class the injector supplies for
 * each schedule interface. It covers the filter and empty-sport use cases, the repository, the
 * content-state and filter managers, the day and filter mappers, and the empty-sport manager.
 * Every binding is scoped @Singleton, so each injection site that asks for the same interface gets
 * one shared instance.
 */
package com.beltera.tvapp.data.schedule.di

import com.beltera.schedule.api.usecase.GetScheduleV2FilterListUseCase
import com.beltera.schedule.implementation.schedulev2.manager.ContentStateManager
import com.beltera.schedule.implementation.schedulev2.manager.EmptySportManager
import com.beltera.schedule.implementation.schedulev2.manager.FilterManager
import com.beltera.schedule.implementation.schedulev2.manager.ScheduleV2EmptySportManager
import com.beltera.schedule.implementation.schedulev2.mapper.AndroidFilterListMapper
import com.beltera.schedule.implementation.schedulev2.mapper.AndroidScheduleDaysMapper
import com.beltera.schedule.implementation.schedulev2.mapper.FilterListMapper
import com.beltera.schedule.implementation.schedulev2.mapper.ScheduleDaysMapper
import com.beltera.schedule.implementation.usecase.GetScheduleV2EmptySportList
import com.beltera.schedule.implementation.usecase.GetScheduleV2EmptySportListUseCase
import com.beltera.schedule.implementation.usecase.GetScheduleV2FilterList
import com.beltera.tvapp.data.schedule.manager.TvScheduleContentStateManager
import com.beltera.tvapp.data.schedule.manager.TvScheduleV2FilterManager
import com.beltera.tvapp.data.schedule.repository.ScheduleRemoteRepository
import com.beltera.tvapp.data.schedule.repository.ScheduleRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ScheduleModule {
  @Singleton
  @Binds
  internal abstract fun bindsGetScheduleV2FilterList(getScheduleV2FilterList: GetScheduleV2FilterList): GetScheduleV2FilterListUseCase

  @Singleton
  @Binds
  internal abstract fun bindGetScheduleV2EmptyStateList(getScheduleV2FilterList: GetScheduleV2EmptySportList): GetScheduleV2EmptySportListUseCase

  @Singleton
  @Binds
  abstract fun bindsScheduleRepository(
    scheduleRemoteRepository: ScheduleRemoteRepository
  ): ScheduleRepository

  /**
   * Both managers bound here keep mutable lists and scroll state between calls, so the singleton
   * scope means every consumer of ContentStateManager or FilterManager reads and changes the same
   * filter selection and schedule window.
   */
  @Singleton
  @Binds
  abstract fun bindsScheduleDaysManager(
    scheduleDaysManager: TvScheduleContentStateManager
  ): ContentStateManager

  @Singleton
  @Binds
  abstract fun bindsFilterManager(
    filterManager: TvScheduleV2FilterManager
  ): FilterManager

  @Singleton
  @Binds
  abstract fun bindsScheduleDaysMapper(
    scheduleDaysMapper: AndroidScheduleDaysMapper
  ): ScheduleDaysMapper

  @Singleton
  @Binds
  abstract fun bindsFilterListMapper(
    filterListMapper: AndroidFilterListMapper
  ): FilterListMapper

  @Singleton
  @Binds
  abstract fun bindsEmptySportManager(
    emptySportManager: ScheduleV2EmptySportManager
  ): EmptySportManager
}
