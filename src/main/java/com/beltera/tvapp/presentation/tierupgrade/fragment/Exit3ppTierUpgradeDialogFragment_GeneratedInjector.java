/*
 * Declares the entry point through which Hilt's fragment component injects an
 * Exit3ppTierUpgradeDialogFragment. The component implements this method, and the annotation ties
 * it to the fragment class it serves.
 */
package com.beltera.tvapp.presentation.tierupgrade.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Exit3ppTierUpgradeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Exit3ppTierUpgradeDialogFragment_GeneratedInjector {
  void injectExit3ppTierUpgradeDialogFragment(
      Exit3ppTierUpgradeDialogFragment exit3ppTierUpgradeDialogFragment);
}
