/*
 * Declares the application-wide Hilt component, scoped with Singleton. Hilt_DaznApplication builds
 * it with the application context and uses it to inject the application and three broadcast
 * receivers.
 */
package com.beltera.tvapp;

import com.beltera.tvrecommendations.receivers.ClearDataReceiver_GeneratedInjector;
import com.beltera.tvrecommendations.receivers.TvRecommendationsReceiver_GeneratedInjector;
import com.beltera.tvrecommendations.receivers.TvWatchNextReceiver_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Besides the injectors, this type lists builder entry points that create activity-retained and
 * service components from this component. It also lists the entry point used by the
 * FragmentGetContextFix flag.
 */
@Singleton
public abstract class DaznApplication_HiltComponents$SingletonC implements DaznApplication_GeneratedInjector,
        ClearDataReceiver_GeneratedInjector, TvRecommendationsReceiver_GeneratedInjector, TvWatchNextReceiver_GeneratedInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
