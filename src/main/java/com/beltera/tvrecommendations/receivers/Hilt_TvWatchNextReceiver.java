/*
 * Base class for TvWatchNextReceiver that fills its workManager on the first broadcast. inject
 * first reads the volatile injected flag without locking and then re-checks it under injectedLock.
 * Only one thread asks the singleton component to inject, and later calls cost one volatile read.
 */
package com.beltera.tvrecommendations.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TvWatchNextReceiver extends BroadcastReceiver {
  public final boolean onReceiveBytecodeInjectionMarker;

  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public Hilt_TvWatchNextReceiver() {
    this.onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // The subclass's onReceive must call this before using workManager, as @CallSuper flags.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Re-checked inside the lock because two threads can both pass the outer check before
        // either sets the flag.
        if (!injected) {
          TvWatchNextReceiver_GeneratedInjector injector = ((TvWatchNextReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          TvWatchNextReceiver broadcastReceiver = UnsafeCasts.<TvWatchNextReceiver>unsafeCast(this);
          injector.injectTvWatchNextReceiver(broadcastReceiver);
          // Written last, so the flag turns true only after the fields have been filled.
          injected = true;
        }
      }
    }
  }
}
