/*
 * A Hilt entry point installed in SingletonComponent. Its single method lets the singleton
 * component fill the injectable fields of a ClearDataReceiver, and Hilt_ClearDataReceiver casts
 * the component to this type to reach it.
 */
package com.beltera.tvrecommendations.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClearDataReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ClearDataReceiver_GeneratedInjector {
  void injectClearDataReceiver(ClearDataReceiver clearDataReceiver);
}
