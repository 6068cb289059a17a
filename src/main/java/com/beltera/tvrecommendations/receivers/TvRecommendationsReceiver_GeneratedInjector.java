/*
 * A Hilt entry point in SingletonComponent. Its single method lets the singleton component fill a
 * TvRecommendationsReceiver, and Hilt_TvRecommendationsReceiver reaches it by casting the
 * component.
 */
package com.beltera.tvrecommendations.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvRecommendationsReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TvRecommendationsReceiver_GeneratedInjector {
  void injectTvRecommendationsReceiver(TvRecommendationsReceiver tvRecommendationsReceiver);
}
