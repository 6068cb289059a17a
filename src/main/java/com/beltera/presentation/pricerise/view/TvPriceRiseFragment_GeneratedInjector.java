/*
 * Hilt entry point, installed in the fragment component, exposing one method that injects
 * dependencies into a TvPriceRiseFragment instance.
 */
package com.beltera.presentation.pricerise.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TvPriceRiseFragment.class)
@GeneratedEntryPoint
public interface TvPriceRiseFragment_GeneratedInjector {
  void injectTvPriceRiseFragment(TvPriceRiseFragment fragment);
}
