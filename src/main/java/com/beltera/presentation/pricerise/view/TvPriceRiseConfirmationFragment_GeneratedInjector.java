/*
 * Hilt entry point installed in the fragment component whose single method injects dependencies
 * into a TvPriceRiseConfirmationFragment instance when Hilt sets up that fragment.
 */
package com.beltera.presentation.pricerise.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TvPriceRiseConfirmationFragment.class)
@GeneratedEntryPoint
public interface TvPriceRiseConfirmationFragment_GeneratedInjector {
  void injectTvPriceRiseConfirmationFragment(TvPriceRiseConfirmationFragment fragment);
}
