/*
 * Wires Hilt injection into TVAcquisitionPlanSelectorConcurrentPPVFragment by overriding the
 * fragment's attach, context and inflater hooks. Both onAttach overloads call super, then lazily
 * build a component-aware ContextWrapper around the host context, then call inject(). The injected
 * flag limits inject() to one run of the entry point per instance. getContext and
 * onGetLayoutInflater hand out wrappers tied to the fragment, so lookups and inflated views reach
 * its component.
 */
package com.beltera.tvapp.signup.acquisition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TVAcquisitionPlanSelectorConcurrentPPVFragment extends TVAcquisitionPlanSelectorFragment {
  /**
   * Built on the first attach and then reused; once set, it stays non-null, and the Activity
   * overload's check relies on that.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; when true, getContext returns the
   * wrapper even after super.getContext() is null.
   */
  public boolean disableGetContextFix;

  /**
   * Keeps injection to one run when both onAttach overloads fire or the fragment attaches again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On a later attach, the existing wrapper must resolve to the same activity; otherwise
    // checkState throws with the message below.
    Preconditions.checkState(
        componentContext == null ||
            FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() rather than getContext(), because the override below calls this
      // method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, and with the flag false this returns null
    // like a plain detached fragment; with the flag true it falls through and returns the stored
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflaterCopy = super.onGetLayoutInflater(bundle);
    // Wraps the inflater in a context tied to this fragment, then clones it, so views inflated
    // here resolve through the fragment's component.
    return layoutInflaterCopy.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCopy, this));
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the entry point runs, so a re-entrant call to inject cannot inject twice.
      injected = true;
      ((TVAcquisitionPlanSelectorConcurrentPPVFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTVAcquisitionPlanSelectorConcurrentPPVFragment((TVAcquisitionPlanSelectorConcurrentPPVFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
