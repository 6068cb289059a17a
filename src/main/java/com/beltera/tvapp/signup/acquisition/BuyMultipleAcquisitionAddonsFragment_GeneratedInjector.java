/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills the injected fields of a BuyMultipleAcquisitionAddonsFragment.
 */
package com.beltera.tvapp.signup.acquisition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyMultipleAcquisitionAddonsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BuyMultipleAcquisitionAddonsFragment_GeneratedInjector {
  /**
   * Takes the fragment whose members are to be set from the component's bindings.
   */
  void injectBuyMultipleAcquisitionAddonsFragment(
      BuyMultipleAcquisitionAddonsFragment buyMultipleAcquisitionAddonsFragment);
}
