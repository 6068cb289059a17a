/*
 * A Hilt entry point in SingletonComponent whose single method lets the singleton component fill a
 * TvWatchNextReceiver; Hilt_TvWatchNextReceiver casts the component to this type.
 */
package com.beltera.tvrecommendations.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvWatchNextReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TvWatchNextReceiver_GeneratedInjector {
  void injectTvWatchNextReceiver(TvWatchNextReceiver tvWatchNextReceiver);
}
