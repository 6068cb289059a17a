/*
 * Serves as the base application class: it owns the singleton Hilt component and injects the
 * application before the superclass's onCreate runs. The component manager holds a supplier that
 * builds that component with the application as its context module. generatedComponent returns the
 * component from the manager, and hiltInternalInject casts it to the application injector.
 */
package com.beltera.tvapp;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.fullstory.FS;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** An {@link AbstractDaznApplication} base class used for Hilt. */
public abstract class Hilt_DaznApplication extends AbstractDaznApplication
    implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager needs the component, so nothing is built while this
   * field is initialised.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Hilt_DaznApplication.this, not the anonymous supplier, is passed as the
              // application context the component will hand out.
              return DaggerDaznApplication_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_DaznApplication.this))
                  .build();
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set while the
    // superclass's onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag turns any repeat call into a no-op, so the application is injected at most once.
    if (!injected) {
      injected = true;
      ((DaznApplication_GeneratedInjector) generatedComponent()).injectDaznApplication(
          UnsafeCasts.<DaznApplication>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public void attachBaseContext(Context context) {
    // FS.init gets the application and the incoming context before the superclass attaches that
    // context.
    FS.init(this, context);
    super.attachBaseContext(context);
  }
}
