/*
 * Declares the Hilt entry point that FragmentComponent uses to inject the members of a
 * TVBuyRegularAddonFragment.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVBuyRegularAddonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVBuyRegularAddonFragment_GeneratedInjector {
  void injectTVBuyRegularAddonFragment(TVBuyRegularAddonFragment tvBuyRegularAddonFragment);
}
