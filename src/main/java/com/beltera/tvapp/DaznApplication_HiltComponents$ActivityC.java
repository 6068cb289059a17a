/*
 * Declares the activity-level Hilt component, scoped with ActivityScoped. It combines the injector
 * interfaces of several activities with Hilt's activity entry points, so one component type can
 * inject each listed activity. The same component also hands out view model factories and builders
 * for fragment and view components.
 */
package com.beltera.tvapp;

import com.beltera.MainActivity_GeneratedInjector;
import com.beltera.tvapp.presentation.common.ActivityProviderEntryPoint;
import com.beltera.tvapp.presentation.error.ErrorActivity_GeneratedInjector;
import com.beltera.tvapp.safemode.TVSafeModeActivity_GeneratedInjector;
import com.beltera.tvapp.signup.TVPaymentActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt_MainNavigationActivity casts its component to MainNavigationActivity_GeneratedInjector, and
 * that cast works only because this type lists that interface. Dropping an injector from this list
 * leaves that activity with no inject method to reach.
 */
@ActivityScoped
public abstract class DaznApplication_HiltComponents$ActivityC implements
      MainActivity_GeneratedInjector,
      MainNavigationActivity_GeneratedInjector,
      ActivityProviderEntryPoint,
      ErrorActivity_GeneratedInjector,
      TVSafeModeActivity_GeneratedInjector,
      TVPaymentActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
}
