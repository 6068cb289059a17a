/*
 * Serves as the base activity that injects MainNavigationActivity through the activity-level Hilt
 * component and reports start and stop to ApplicationStateMonitor. The constructor registers a
 * listener so that inject runs once the activity has a context, not during construction. inject
 * reaches the component through componentManager, which creates the ActivityComponentManager
 * lazily under a lock. It then casts the component to MainNavigationActivity_GeneratedInjector,
 * which ActivityC implements.
 */
package com.beltera.tvapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** A {@link android.app.Activity} base class used for Hilt. */
@Instrumented
public abstract class Hilt_MainNavigationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * The field is volatile so the double-checked locking in componentManager never lets another
     * thread see a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Holds the trace passed in through _nr_setTrace.
     */
    public Trace _nr_trace;

    public Hilt_MainNavigationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // A context is needed to reach the application's component, so the constructor only
        // registers the listener and does not inject yet.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This method is public and not final, so a subclass can supply another manager. Through
     * componentManager it runs at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag limits injection to one run even if inject is called again.
        if (!injected) {
            injected = true;
            ((MainNavigationActivity_GeneratedInjector) generatedComponent()).injectMainNavigationActivity(
                    UnsafeCasts.<MainNavigationActivity>unsafeCast(this));
        }
    }

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, so Hilt view models are created through this
        // activity's component and other view models fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
            //eat
        }
    }

    /**
     * Start and stop are reported to ApplicationStateMonitor only after the superclass callback
     * has finished.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
