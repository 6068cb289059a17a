/*
 * Declares the entry point the activity component uses to inject an ErrorActivity, and
 * Hilt_ErrorActivity casts its component to this interface to call it.
 */
package com.beltera.tvapp.presentation.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ErrorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ErrorActivity_GeneratedInjector {
  void injectErrorActivity(ErrorActivity errorActivity);
}
