/*
 * Declares the service-level Hilt component, scoped with ServiceScoped. Its single injector lets
 * it inject FasterStartupAndroidService.
 */
package com.beltera.tvapp;

import com.beltera.faster.startup.FasterStartupAndroidService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class DaznApplication_HiltComponents$ServiceC implements
      FasterStartupAndroidService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
}
