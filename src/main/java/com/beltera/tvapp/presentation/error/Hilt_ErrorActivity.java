/*
 * Gives ErrorActivity its Hilt wiring and New Relic lifecycle reporting. The constructor registers
 * a listener so that, once the activity has a context, inject() gets the component from the lazily
 * built activity component manager, casts it to ErrorActivity_GeneratedInjector and injects this
 * instance only once. View models are created through Hilt's activity factory wrapped around the
 * default one, and onStart and onStop report to the agent's ApplicationStateMonitor.
 */
package com.beltera.tvapp.presentation.error;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_ErrorActivity extends ComponentActivity implements GeneratedComponentManagerHolder, TraceFieldInterface {
    public Trace _nr_trace;
    
    /**
     * Built on first use by componentManager(), and volatile so that the unlocked read sees a
     * fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentManagerLock = new Object();
    
    /**
     * Set before the injector call, so a second inject() call does nothing.
     */
    public boolean injected = false;
    
    public Hilt_ErrorActivity() {
        _initHiltInternal();
    }
    
    private void _initHiltInternal() {
        // Injection waits for the context-available callback, which ComponentActivity fires during
        // onCreate, so the fields are set before ErrorActivity's own onCreate code uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    
    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override()
    public final ActivityComponentManager componentManager() {
        // Double-checked locking means only the first caller creates the manager under the lock,
        // and later callers skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    public void inject() {
        if (!injected) {
            injected = true;
            ((ErrorActivity_GeneratedInjector) generatedComponent()).injectErrorActivity(UnsafeCasts.<ErrorActivity>unsafeCast(this));
        }
    }
    
    @Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void _nr_setTrace(Trace nr_trace) {try {_nr_trace = nr_trace;}catch(Exception e){}}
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
