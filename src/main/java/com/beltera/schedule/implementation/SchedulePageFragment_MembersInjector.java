/*
 * Fills the six injected fields of SchedulePageFragment for Dagger. The constructor stores one
 * Provider per field. injectMembers asks each Provider for an object in a fixed order and hands it
 * to the matching static setter, and each setter makes one field assignment. The static setters
 * can also be used on their own by code that already has the values.
 */
package com.beltera.schedule.implementation;

import com.beltera.rails.api.TileExtraButtonFactory;
import com.beltera.schedule.api.CalendarDimensionsApi;
import com.beltera.schedule.api.FiltersButtonContract$Presenter;
import com.beltera.schedule.implementation.calendar.CalendarScrollDelegateProvider;
import com.beltera.schedule.implementation.days.SchedulePageContract$Presenter;
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePageFragment_MembersInjector
    implements MembersInjector<SchedulePageFragment> {
  /**
   * Providers are held instead of objects, so each injectMembers call resolves the dependencies at
   * that moment, not when the injector was built.
   */
  private final Provider<SchedulePageContract$Presenter> presenterProvider;

  private final Provider<FiltersButtonContract$Presenter> filtersButtonPresenterProvider;

  private final Provider<CalendarDimensionsApi> calendarDimensionsApiProvider;

  /**
   * The field and its Provider share one name. In the constructor the parameter shadows the field,
   * so the this. qualifier is what makes the assignment reach the field.
   */
  private final Provider<CalendarScrollDelegateProvider> calendarScrollDelegateProvider;

  private final Provider<TileExtraButtonFactory> tileExtraButtonFactoryProvider;

  private final Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider;

  public SchedulePageFragment_MembersInjector(
      Provider<SchedulePageContract$Presenter> presenterProvider,
      Provider<FiltersButtonContract$Presenter> filtersButtonPresenterProvider,
      Provider<CalendarDimensionsApi> calendarDimensionsApiProvider,
      Provider<CalendarScrollDelegateProvider> calendarScrollDelegateProvider,
      Provider<TileExtraButtonFactory> tileExtraButtonFactoryProvider,
      Provider<DelegateAdapterDiffUtilExecutorFactory> diffUtilExecutorFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.filtersButtonPresenterProvider = filtersButtonPresenterProvider;
    this.calendarDimensionsApiProvider = calendarDimensionsApiProvider;
    this.calendarScrollDelegateProvider = calendarScrollDelegateProvider;
    this.tileExtraButtonFactoryProvider = tileExtraButtonFactoryProvider;
    this.diffUtilExecutorFactoryProvider = diffUtilExecutorFactoryProvider;
  }

  /**
   * Runs the six setters in declaration order, and each get() happens just before its assignment.
   * If a Provider throws, the fields set before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(SchedulePageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFiltersButtonPresenter(instance, filtersButtonPresenterProvider.get());
    injectCalendarDimensionsApi(instance, calendarDimensionsApiProvider.get());
    injectCalendarScrollDelegateProvider(instance, calendarScrollDelegateProvider.get());
    injectTileExtraButtonFactory(instance, tileExtraButtonFactoryProvider.get());
    injectDiffUtilExecutorFactory(instance, diffUtilExecutorFactoryProvider.get());
  }

  /**
   * Static, so code outside this class can set one field without building an injector. The
   * fragment field must be visible from this package for the direct assignment to compile.
   */
  public static void injectPresenter(SchedulePageFragment instance,
      SchedulePageContract$Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFiltersButtonPresenter(SchedulePageFragment instance,
      FiltersButtonContract$Presenter filtersButtonPresenter) {
    instance.filtersButtonPresenter = filtersButtonPresenter;
  }

  public static void injectCalendarDimensionsApi(SchedulePageFragment instance,
      CalendarDimensionsApi calendarDimensionsApi) {
    instance.calendarDimensionsApi = calendarDimensionsApi;
  }

  public static void injectCalendarScrollDelegateProvider(SchedulePageFragment instance,
      CalendarScrollDelegateProvider calendarScrollDelegateProvider) {
    instance.calendarScrollDelegateProvider = calendarScrollDelegateProvider;
  }

  public static void injectTileExtraButtonFactory(SchedulePageFragment instance,
      TileExtraButtonFactory tileExtraButtonFactory) {
    instance.tileExtraButtonFactory = tileExtraButtonFactory;
  }

  public static void injectDiffUtilExecutorFactory(SchedulePageFragment instance,
      DelegateAdapterDiffUtilExecutorFactory diffUtilExecutorFactory) {
    instance.diffUtilExecutorFactory = diffUtilExecutorFactory;
  }
}
