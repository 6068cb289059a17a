/*
 * Declares the Hilt entry point that FragmentComponent uses to inject a
 * TVGooglePaymentSignUpFragment's members, and OriginatingElement ties it to that fragment class.
 */
package com.beltera.tvapp.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVGooglePaymentSignUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVGooglePaymentSignUpFragment_GeneratedInjector {
  void injectTVGooglePaymentSignUpFragment(
      TVGooglePaymentSignUpFragment tvGooglePaymentSignUpFragment);
}
