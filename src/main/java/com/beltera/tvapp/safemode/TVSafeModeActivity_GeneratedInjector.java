/*
 * Declares the Hilt entry point through which ActivityComponent injects the members of a
 * TVSafeModeActivity.
 */
package com.beltera.tvapp.safemode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVSafeModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TVSafeModeActivity_GeneratedInjector {
  void injectTVSafeModeActivity(TVSafeModeActivity tvSafeModeActivity);
}
