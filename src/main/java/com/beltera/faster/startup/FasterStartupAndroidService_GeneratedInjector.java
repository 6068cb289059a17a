/*
 * Declares the entry point through which the service component injects a
 * FasterStartupAndroidService; Hilt_FasterStartupAndroidService casts its generated component to
 * this type and calls it once per service.
 */
package com.beltera.faster.startup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated from {@link FasterStartupAndroidService}.
 */
@OriginatingElement(
    topLevelClass = FasterStartupAndroidService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FasterStartupAndroidService_GeneratedInjector {
  /**
   * Receives the service itself, so its injectable fields are set on that same instance.
   */
  void injectFasterStartupAndroidService(FasterStartupAndroidService fasterStartupAndroidService);
}
