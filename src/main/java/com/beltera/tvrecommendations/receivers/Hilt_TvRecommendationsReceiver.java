/*
 * Base class for TvRecommendationsReceiver that injects its workManager and deviceApi on the first
 * broadcast. onReceive calls inject, which pairs the volatile injected flag with a lock on
 * injectedLock so that the component's injector runs once per receiver instance. Concurrent calls
 * to inject wait or return early.
 */
package com.beltera.tvrecommendations.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TvRecommendationsReceiver extends BroadcastReceiver {
  public final boolean onReceiveBytecodeInjectionMarker;

  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public Hilt_TvRecommendationsReceiver() {
    this.onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Overrides must call super.onReceive before touching injected fields; @CallSuper flags a
    // missing call.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // This second check stops a thread that waited on the lock from injecting again after
        // another thread finished.
        if (!injected) {
          TvRecommendationsReceiver_GeneratedInjector injector = ((TvRecommendationsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          TvRecommendationsReceiver broadcastReceiver = UnsafeCasts.<TvRecommendationsReceiver>unsafeCast(this);
          injector.injectTvRecommendationsReceiver(broadcastReceiver);
          // Set only after injection succeeds, so if the injector throws, the next call tries
          // again.
          injected = true;
        }
      }
    }
  }
}
