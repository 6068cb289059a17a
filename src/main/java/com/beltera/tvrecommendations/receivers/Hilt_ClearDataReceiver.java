/*
 * Base class for ClearDataReceiver that injects its dependencies on the first broadcast. onReceive
 * calls inject, which does double-checked locking on injectedLock and the volatile injected flag.
 * This makes the singleton component fill the receiver's fields once, even when inject is reached
 * from several threads.
 */
package com.beltera.tvrecommendations.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClearDataReceiver extends BroadcastReceiver {
  public final boolean onReceiveBytecodeInjectionMarker;

  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  public Hilt_ClearDataReceiver() {
    this.onReceiveBytecodeInjectionMarker = false;
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive first, as @CallSuper flags, or their injected fields
    // such as workManager are not set.
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // Checked again under the lock because another thread may have finished injection between
        // the first check and taking the lock.
        if (!injected) {
          ClearDataReceiver_GeneratedInjector injector = ((ClearDataReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          // An unchecked cast to the subclass; it holds only when this object really is a
          // ClearDataReceiver.
          ClearDataReceiver broadcastReceiver = UnsafeCasts.<ClearDataReceiver>unsafeCast(this);
          injector.injectClearDataReceiver(broadcastReceiver);
          injected = true;
        }
      }
    }
  }
}
