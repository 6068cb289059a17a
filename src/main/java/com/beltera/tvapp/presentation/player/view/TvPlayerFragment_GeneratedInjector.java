/*
 * Declares the injection entry point installed in the fragment component. Calling
 * injectTvPlayerFragment fills a TvPlayerFragment's injected members from that component.
 */
package com.beltera.tvapp.presentation.player.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvPlayerFragment_GeneratedInjector {
  void injectTvPlayerFragment(TvPlayerFragment tvPlayerFragment);
}
