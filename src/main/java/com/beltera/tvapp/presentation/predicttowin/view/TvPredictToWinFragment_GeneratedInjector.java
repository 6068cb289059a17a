/*
 * Declares the injection entry point installed in the fragment component. Calling
 * injectTvPredictToWinFragment fills a TvPredictToWinFragment's injected members from that
 * component.
 */
package com.beltera.tvapp.presentation.predicttowin.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvPredictToWinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvPredictToWinFragment_GeneratedInjector {
  void injectTvPredictToWinFragment(TvPredictToWinFragment tvPredictToWinFragment);
}
