/*
 * Hilt entry point installed in the singleton component; the component implements
 * injectDaznApplication to fill a DaznApplication's injected fields.
 */
package com.beltera.tvapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DaznApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DaznApplication_GeneratedInjector {
  void injectDaznApplication(DaznApplication daznApplication);
}
