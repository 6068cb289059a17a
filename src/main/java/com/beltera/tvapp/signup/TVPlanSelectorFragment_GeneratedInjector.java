/*
 * Declares the Hilt entry point that FragmentComponent uses to inject the members of a
 * TVPlanSelectorFragment, using fragment-scoped bindings.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVPlanSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVPlanSelectorFragment_GeneratedInjector {
  void injectTVPlanSelectorFragment(TVPlanSelectorFragment tvPlanSelectorFragment);
}
