/*
 * Base class that hooks Hilt injection into the Android Service lifecycle for the startup service.
 * onCreate runs inject() before the framework's own creation. inject() first checks that the
 * application context is a component holder whose own injection has happened; if not, it returns
 * and the service runs with its fields unset. Otherwise it lazily builds one
 * ServiceComponentManager, gets the generated component from it, and casts that to the generated
 * injector to fill the service's fields. The injected flag stops a second injection and is what
 * wasInjectedByHilt reports.
 */
package com.beltera.faster.startup;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FasterStartupAndroidService extends Service implements
    GeneratedComponentManagerHolder, InjectedByHilt {
  /**
   * Volatile, so a thread that sees it non-null outside the lock in componentManager() also sees a
   * fully built manager.
   */
  public volatile ServiceComponentManager componentManager;

  /**
   * Dedicated lock object, so creating the manager never contends with other code that
   * synchronizes on the service.
   */
  public final Object componentManagerLock = new Object();

  /** Set true after service injection. */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Inject before super.onCreate() so that injected fields are ready to use.
    inject();
    super.onCreate();
  }

  /**
   * Called at most once per instance, from inside the lock in componentManager().
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock on the common path, and the inner
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Returns the application, used to check whether the parent was set up by Hilt. */
  public final Object optionalInjectGetParent() {
    return Contexts.getApplication(getApplicationContext());
  }

  public final boolean optionalInjectParentUsesHilt(Object parent) {
    // True only when the parent holds a generated component and, if it also tracks injection,
    // reports it was injected. An application that holds a component but reports false makes the
    // service skip injection.
    return parent instanceof GeneratedComponentManager
        && (!(parent instanceof InjectedByHilt) || ((InjectedByHilt) parent).wasInjectedByHilt());
  }

  @Override
  public boolean wasInjectedByHilt() {
    return injected;
  }

  /**
   * Injects the service once, only when the parent uses Hilt.
   */
  public void inject() {
    if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
      // Returning here leaves injected false, so a later call can still inject once the parent
      // qualifies.
      return;
    }

    if (!injected) {
      // Set before the injector runs, so a reentrant call during injection does not inject a
      // second time.
      injected = true;
      (
          (FasterStartupAndroidService_GeneratedInjector) generatedComponent()).injectFasterStartupAndroidService(
          UnsafeCasts.unsafeCast(this));
    }
  }
}
