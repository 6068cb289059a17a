/*
 * Declares the Hilt entry point that FragmentComponent uses to inject a
 * TVSafeModeWebViewFragment's members, so the fragment sees fragment-scoped bindings.
 */
package com.beltera.tvapp.safemode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVSafeModeWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVSafeModeWebViewFragment_GeneratedInjector {
  void injectTVSafeModeWebViewFragment(TVSafeModeWebViewFragment tvSafeModeWebViewFragment);
}
