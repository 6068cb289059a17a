/*
 * Declares the entry point through which Hilt's fragment component injects a
 * TvWelcomePromotionFragment, with the annotation linking it to that fragment class.
 */
package com.beltera.tvapp.presentation.usermessages.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvWelcomePromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvWelcomePromotionFragment_GeneratedInjector {
  void injectTvWelcomePromotionFragment(TvWelcomePromotionFragment tvWelcomePromotionFragment);
}
