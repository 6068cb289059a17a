/*
 * Declares the Hilt entry point that FragmentComponent uses to inject a
 * TVGoogleBillingPaymentFragment's members, and OriginatingElement ties it to that fragment class.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVGoogleBillingPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVGoogleBillingPaymentFragment_GeneratedInjector {
  void injectTVGoogleBillingPaymentFragment(TVGoogleBillingPaymentFragment tvGoogleBillingPaymentFragment);
}
