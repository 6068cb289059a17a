/*
 * Activity-component entry point. Hilt_MainNavigationActivity casts its component to this
 * interface and calls its one method to inject MainNavigationActivity.
 */
package com.beltera.tvapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainNavigationActivity.class
)
public interface MainNavigationActivity_GeneratedInjector {
  void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity);
}
